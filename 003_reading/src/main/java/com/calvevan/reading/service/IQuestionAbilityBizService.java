/*
 * Four statistics queries pair own and class scope with monthly and non-monthly views. Each takes
 * the same QuestionAbilitySearchParam and returns QuestionAbilityBizDto rows, so one param can
 * feed all four.
 */
package com.calvevan.reading.service;

import com.calvevan.reading.dto.QuestionAbilityBizDto;
import com.calvevan.reading.param.QuestionAbilitySearchParam;

import java.util.List;

public interface IQuestionAbilityBizService {

    List<QuestionAbilityBizDto> monthOwnStatistic(QuestionAbilitySearchParam questionAbilitySearchParam);

    List<QuestionAbilityBizDto> monthClassStatistic(QuestionAbilitySearchParam questionAbilitySearchParam);

    List<QuestionAbilityBizDto> ownQuestionAbilityStatistic(QuestionAbilitySearchParam questionAbilitySearchParam);

    List<QuestionAbilityBizDto> classQuestionAbilityStatistic(QuestionAbilitySearchParam questionAbilitySearchParam);

}
