package com.calvevan.reading.service;

import com.calvevan.reading.dto.QuestionOptionDto;
import com.calvevan.reading.dto.QuestionAbilityDto;
import com.calvevan.reading.dto.QuestionBizDto;
import com.calvevan.reading.dto.QuestionDto;
import com.calvevan.reading.param.QuestionBizAddParam;
import com.calvevan.reading.param.QuestionBizUpdateParam;
import com.calvevan.reading.param.QuestionListParam;
import com.calvevan.reading.param.QuestionUpdateParam;
import com.calvevan.reading.param.SplitQuestionPackageParam;
import com.we.core.db.page.Page;

import java.util.List;

/**
 * updateStatus and batchUpdateStatus return long counts, while delete returns int.
 */
public interface IQuestionBizService {
    /**
     * @describe 获取能力维度像
     * @return 维度像
     */
    List<QuestionAbilityDto> abilityList();

    /**
     * @describe 更新题目状态
     * @params QuestionUpdateParam 更新参数
     * @return long 更新数
     */
    long updateStatus(QuestionUpdateParam referenceUpdateParam);

    /**
     * @describe 批量更新题目状态
     * @params List<QuestionUpdateParam> 更新参数
     * @return long 更新数
     */
    long batchUpdateStatus(List<QuestionUpdateParam> updateParams);

    /**
     * @describe 修改题目
     * 仅用于修改题目的题干和答案
     * @params QuestionBizUpdateParam
     */
    void update(QuestionBizUpdateParam updateParam);

    /**
     * @describe 添加题目
     * 保存题目前主要是对于答案正确性检验验证
     * @params QuestionBizAddParam
     */
    QuestionDto add(QuestionBizAddParam addParam);

    /**
     * Returns the biz type, as do the paged list and the id-list lookup.
     */
    QuestionBizDto get(long id);

    /**
     * Paged and returns QuestionBizDto; the unpaged overload below returns QuestionDto.
     */
    Page<QuestionBizDto> list(QuestionListParam param, Page page);

    /**
     * Not paged, and returns the plain QuestionDto.
     */
    List<QuestionDto> list(QuestionListParam apiParam);

    /**
     * Returns the saved questions as a list.
     */
    List<QuestionDto> saveSplit(SplitQuestionPackageParam splitQuestionPackageParam);

    /**
     * listNoOrder below is the variant that skips ordering by sequence number.
     */
    List<QuestionBizDto> list(List<Long> ids);

    /**
     * Returns an int count for the id list.
     */
    int delete(List<Long> ids);

    /**
     * 删除某一书目下的所有题目
     *
     * @param bookId
     * @return
     */
    int deleteByBookId(long bookId);

    /**
     * 不需要按序号排列的列表
     *
     * @param ids
     * @return
     */
    List<QuestionBizDto> listNoOrder(List<Long> ids);

    List<QuestionOptionDto> getQuestionOptionList(long questionId);
}
