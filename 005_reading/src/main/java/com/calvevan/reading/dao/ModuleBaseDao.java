/*
 * Mapper for ModuleEntity with only the inherited generic operations.
 */
package com.calvevan.reading.dao;

import com.calvevan.reading.entity.ModuleEntity;
import com.we.core.db.base.BaseMapper;

public interface ModuleBaseDao extends BaseMapper<ModuleEntity>{

}
