package com.calvevan.reading.dao;

import com.calvevan.reading.entity.BackOperRecordEntity;
import com.we.core.db.base.BaseMapper;

/**
 *操作记录 Dao接口
 */
public interface BackOperRecordBaseDao extends BaseMapper<BackOperRecordEntity>{

}
