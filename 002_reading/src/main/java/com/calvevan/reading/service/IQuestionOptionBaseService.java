/*
 * Extends the shared base service for question options with a list and a delete, both keyed by a
 * primitive question id.
 */
package com.calvevan.reading.service;

import com.calvevan.reading.dto.QuestionOptionDto;
import com.calvevan.reading.param.QuestionOptionAddParam;
import com.calvevan.reading.param.QuestionOptionUpdateParam;
import com.we.base.common.service.IBaseService;

import java.util.List;

/**
 * 考试选项表 的基础服务（基础）
 */
public interface IQuestionOptionBaseService extends IBaseService<QuestionOptionDto, QuestionOptionAddParam, QuestionOptionUpdateParam> {

    List<QuestionOptionDto> list(long questionId);

    /**
     * Returns void, so callers get no count of removed rows.
     */
    void deleteByQuestionId(long questionId);
}
