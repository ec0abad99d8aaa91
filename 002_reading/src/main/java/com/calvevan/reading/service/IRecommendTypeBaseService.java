/*
 * Extends the shared base service for recommend types with a parameterless list and a single
 * lookup by RecommendTypeSearchParam.
 */
package com.calvevan.reading.service;

import com.calvevan.reading.dto.RecommendTypeDto;
import com.calvevan.reading.param.RecommendTypeAddParam;
import com.calvevan.reading.param.RecommendTypeSearchParam;
import com.calvevan.reading.param.RecommendTypeUpdateParam;
import com.we.base.common.service.IBaseService;

import java.util.List;

/**
 * 推荐类型表 的基础服务（基础）
 */
public interface IRecommendTypeBaseService extends IBaseService<RecommendTypeDto, RecommendTypeAddParam, RecommendTypeUpdateParam> {
    /**
     * Takes no filter, so every call makes the same listing request.
     */
    List<RecommendTypeDto> list();
    RecommendTypeDto findByParam(RecommendTypeSearchParam recommendParam);
}
