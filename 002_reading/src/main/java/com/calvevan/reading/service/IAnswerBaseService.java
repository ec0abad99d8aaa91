/*
 * Declares the answer service. It binds the shared base service contract to the answer DTO and its
 * add and update parameters. It adds lookups by question, by user, or by search parameter, and
 * score aggregates driven by a QuestionAbilitySearchParam.
 */
package com.calvevan.reading.service;

import com.calvevan.reading.dto.AnswerDto;
import com.calvevan.reading.param.AnswerAddParam;
import com.calvevan.reading.param.AnswerSearchParam;
import com.calvevan.reading.param.AnswerUpdateParam;
import com.calvevan.reading.param.QuestionAbilitySearchParam;
import com.we.base.common.service.IBaseService;

import java.util.List;

/**
 * RC_RAW_ANSWER Service编写
 */
public interface IAnswerBaseService extends IBaseService<AnswerDto,AnswerAddParam,AnswerUpdateParam>{

    /**
     * Takes a primitive id, so no null input is possible, and returns a list of answer DTOs.
     */
    List<AnswerDto> list(long labelQuestionId);

    /**
     * 查询用户读过的书
     * @param questId
     * @param userId
     * @return
     */
    List<Long> listByBookId(long questId, long userId);
    /**
     * The aggregates return mixed types. This average, the one-score sum and the test count are
     * int, while the class and all-score sums are float. This method and getAllScoreSum also take
     * a scale value.
     */
    int getQuestionAbilityAvg(QuestionAbilitySearchParam param, int sacleSingleValue);
    float getClassScoreSum(QuestionAbilitySearchParam param);
    int getOneScoreSum(QuestionAbilitySearchParam param);
    float getAllScoreSum(QuestionAbilitySearchParam param, int sacleSingleValue);
    int getClassTestNum(QuestionAbilitySearchParam param);

    List<AnswerDto> listByParam(AnswerSearchParam answerSearchParam);
}
