/*
 * Reads recommend types, either as the full list or as one DTO matched by a search parameter.
 */
package com.calvevan.reading.dao;

import com.calvevan.reading.dto.RecommendTypeDto;
import com.calvevan.reading.entity.RecommendTypeEntity;
import com.calvevan.reading.param.RecommendTypeSearchParam;
import com.we.core.db.base.BaseMapper;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface RecommendTypeBaseDao extends BaseMapper<RecommendTypeEntity> {
    List<RecommendTypeDto> list();
    /**
     * Single-object return: MyBatis gives null when nothing matches and throws when several rows
     * match.
     */
    RecommendTypeDto findByParam(@Param("param") RecommendTypeSearchParam param);
}
