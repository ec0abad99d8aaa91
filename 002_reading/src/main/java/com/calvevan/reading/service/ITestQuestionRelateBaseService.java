/*
 * Extends the shared base service for test-question relations with one list keyed by a primitive
 * test id.
 */
package com.calvevan.reading.service;

import com.calvevan.reading.dto.TestQuestionRelateDto;
import com.calvevan.reading.param.TestQuestionRelateAddParam;
import com.calvevan.reading.param.TestQuestionRelateUpdateParam;
import com.we.base.common.service.IBaseService;

import java.util.List;

/**
 * 测试题目关联表 的基础服务（基础）
 */
public interface ITestQuestionRelateBaseService extends IBaseService<TestQuestionRelateDto, TestQuestionRelateAddParam, TestQuestionRelateUpdateParam>{

    /**
     * Callers pass a primitive id, so a null id is not possible here.
     */
    List<TestQuestionRelateDto> list(long testId);

}
