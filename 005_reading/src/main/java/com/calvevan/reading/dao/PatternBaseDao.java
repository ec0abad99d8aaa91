/*
 * Mapper for pattern rows offering two list queries over the same parameter type, bound as param
 * in each.
 */
package com.calvevan.reading.dao;

import com.calvevan.reading.dto.PatternDto;
import com.calvevan.reading.entity.PatternEntity;
import com.calvevan.reading.param.PatternListParam;
import com.we.core.db.base.BaseMapper;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface PatternBaseDao extends BaseMapper<PatternEntity>{

    /**
     * listAll and listByParam take identical input; which rows each returns is set by its mapped
     * SQL.
     */
    List<PatternDto> listAll(@Param("param") PatternListParam param);

    List<PatternDto> listByParam(@Param("param") PatternListParam param);
}
