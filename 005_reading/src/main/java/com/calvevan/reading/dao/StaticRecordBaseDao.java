/*
 * Looks up one static record DTO that matches a search parameter, in addition to the inherited
 * BaseMapper operations.
 */
package com.calvevan.reading.dao;

import com.calvevan.reading.dto.StaticRecordDto;
import com.calvevan.reading.entity.StaticRecordEntity;
import com.calvevan.reading.param.StaticRecordSearchParam;
import com.we.core.db.base.BaseMapper;

import org.apache.ibatis.annotations.Param;

public interface StaticRecordBaseDao extends BaseMapper<StaticRecordEntity> {
    /**
     * Expects at most one row; MyBatis throws if several rows match.
     */
    StaticRecordDto getOneByParam(@Param("param") StaticRecordSearchParam param);
}
