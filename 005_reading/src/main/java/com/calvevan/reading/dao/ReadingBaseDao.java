/*
 * Mapper for ReadingEntity rows that declares no queries beyond those inherited from BaseMapper.
 */
package com.calvevan.reading.dao;

import com.calvevan.reading.entity.ReadingEntity;
import com.we.core.db.base.BaseMapper;

public interface ReadingBaseDao extends BaseMapper<ReadingEntity> {
}
