/*
 * Extends the shared base service for QuestionDto with paged and unpaged listing by
 * QuestionListParam and a matching size query. It also adds an ability-range count, a delete by
 * book id and a separate list variant.
 */
package com.calvevan.reading.service;

import com.calvevan.reading.dto.QuestionDto;
import com.calvevan.reading.param.QuestionAbilitySearchParam;
import com.calvevan.reading.param.QuestionAddParam;
import com.calvevan.reading.param.QuestionListParam;
import com.calvevan.reading.param.QuestionUpdateParam;
import com.we.base.common.service.IBaseService;
import com.we.core.db.page.Page;

import java.util.List;

/**
 * 试题主表 的基础服务（基础）
 */
public interface IQuestionBaseService extends IBaseService<QuestionDto, QuestionAddParam, QuestionUpdateParam> {

    Page<QuestionDto> list(QuestionListParam questionListParam, Page page);

    List<QuestionDto> list(QuestionListParam questionListParam);

    /**
     * Shares its QuestionListParam with both list overloads, so one param object can drive both a
     * size query and a listing.
     */
    int getListSize(QuestionListParam questionListParam);

    /**
     * 根据书籍id，查询出这本书下 能力值 在  能力值下限和上限之间的 题目个数
     * @param searchParam  查询参数
     */
    int getQuestionAbilityNum(QuestionAbilitySearchParam searchParam);

    /**
     * 删除书籍下的题目
     */
    int deleteByBookId(long bookId);

    List<QuestionDto> listNoOrder(QuestionListParam questionListParam);
}
