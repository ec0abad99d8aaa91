/*
 * Computes percentage statistics for each ability key from 1 to 5, for a student, for a class, or
 * for both. Each public method loops over the keys and writes the current key into the caller's
 * search parameter. For class figures it also writes the class's student ids, which come from the
 * user cache service. It then asks the answer and question base services for a numerator and a
 * denominator, and formatAvgAbility turns them into a whole-number percentage string. The search
 * parameter is mutable state shared by all iterations, so after a full run it still holds ability
 * 5 and the last student list set.
 */
package com.calvevan.reading.service;

import com.calvevan.reading.dto.QuestionAbilityBizDto;
import com.calvevan.reading.enums.QuestionAbilityEnum;
import com.calvevan.reading.param.QuestionAbilitySearchParam;
import com.we.base.classes.dto.ClassDto;
import com.we.core.common.util.CollectionUtil;
import com.we.core.common.util.Util;
import com.we.service.UserCacheService;

import java.text.NumberFormat;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class QuestionAbilityBizService implements IQuestionAbilityBizService {

    @Autowired
    private IAnswerBaseService answerBaseService;

    @Autowired
    private IQuestionBaseService questionBaseService;

    @Autowired
    private UserCacheService userCacheService;

    /**
     * Builds the student's own percentage and their official class's percentage for each ability.
     * The class figure stays 0% when the student has no official class, when the class has no
     * students, or when the class score sum is not positive.
     */
    @Override
    public List<QuestionAbilityBizDto> ownQuestionAbilityStatistic(QuestionAbilitySearchParam searchParam) {
        List<QuestionAbilityBizDto> questionAbilityBizDtos = CollectionUtil.list();
        // Keys 1 through 5 produce exactly five entries, in key order.
        for (int i = 1; i < 6; i++) {
            String avgAbility = "0%";
            String classAvgAbility = "0%";
            QuestionAbilityBizDto questionAbilityBizDto = new QuestionAbilityBizDto();
            // The key is written into the parameter before every query, so the queries in this
            // iteration use the current ability and not the previous one.
            searchParam.setAbility(i);
            //获取能力值平均分
            int rightNum = this.answerBaseService.getQuestionAbilityAvg(searchParam, 1);
            if (rightNum > 0) {
                //获取能力值每道题人次总和
                int allQuestionNum = this.answerBaseService.getQuestionAbilityAvg(searchParam, 0);
                avgAbility = formatAvgAbility(rightNum, allQuestionNum);
            }
            //获取班级平均分
            ClassDto classDto = this.userCacheService.getUserOfficialClass(searchParam.getUserId());
            if (!Util.isEmpty(classDto)) {
                List<Long> stuIds = userCacheService.list4ClassStudent(classDto.getId());
                if (stuIds.size() > 0) {
                    // Putting the ids on the parameter restricts the class sum and count queries
                    // to this class's students.
                    searchParam.setStuIds(stuIds);
                    //获取班级每道题得分总和
                    float classScoresResult = this.answerBaseService.getClassScoreSum(searchParam);
                    if (classScoresResult > 0.0f) {
                        //获取该班级能力值试题人次总和
                        int classTestNum = this.answerBaseService.getClassTestNum(searchParam);
                        // For example, a score sum of 42.0 over 60 attempts gives 0.7, shown as
                        // 70%.
                        classAvgAbility = formatAvgAbility(classScoresResult, classTestNum);
                    }
                }
            }
            questionAbilityBizDto.setKey(i);
            questionAbilityBizDto.setValue(QuestionAbilityEnum.getTypeByKey(i).value());
            questionAbilityBizDto.setOwnAvgScore(avgAbility);
            questionAbilityBizDto.setClassAvgScore(classAvgAbility);
            questionAbilityBizDtos.add(questionAbilityBizDto);
        }
        return questionAbilityBizDtos;
    }

    /**
     * Builds only the class figure for each ability, for the class named by the parameter's
     * classId. When classId is not positive, no class query runs and the entry gets only its key
     * and value; classAvgScore is not set here. When the class has no students, the method returns
     * null instead of a list.
     */
    @Override
    public List<QuestionAbilityBizDto> classQuestionAbilityStatistic(QuestionAbilitySearchParam searchParam) {
        List<QuestionAbilityBizDto> questionAbilityBizDtos = CollectionUtil.list();
        for (int i = 1; i < 6; i++) {
            String classAvgAbility = "0%";
            QuestionAbilityBizDto questionAbilityBizDto = new QuestionAbilityBizDto();
            searchParam.setAbility(i);
            if (searchParam.getClassId() > 0l) {
                List<Long> stuIds = userCacheService.list4ClassStudent(searchParam.getClassId());
                if (stuIds.size() > 0) {
                    searchParam.setStuIds(stuIds);
                    float classScoresResult = this.answerBaseService.getClassScoreSum(searchParam);
                    if (classScoresResult > 0) {
                        int classTestNum = this.answerBaseService.getClassTestNum(searchParam);
                        classAvgAbility = formatAvgAbility(classScoresResult, classTestNum);
                    }
                } else {
                    return null;
                }
                questionAbilityBizDto.setClassAvgScore(classAvgAbility);
            }
            questionAbilityBizDto.setKey(i);
            questionAbilityBizDto.setValue(QuestionAbilityEnum.getTypeByKey(i).value());
            questionAbilityBizDtos.add(questionAbilityBizDto);
        }
        return questionAbilityBizDtos;
    }

    /**
     * Turns a ratio into a whole-number percentage string with the default-locale NumberFormat, so
     * digits and separators follow the JVM locale. Ratios above 1 are capped at 99%, while a ratio
     * of exactly 1 prints 100%. For example, 7/8 is 87.5, which NumberFormat's half-even rounding
     * shows as 88%. A positive numerator over a zero denominator gives float infinity, which takes
     * the 99% branch.
     */
    private String formatAvgAbility(float rightNum, int allQuestionNum) {
        NumberFormat numberFormat = NumberFormat.getInstance();
        numberFormat.setMaximumFractionDigits(0);
        String avgAbility = "0%";
        if (rightNum / allQuestionNum > 1) {
            // 比值超过1时显示99%
            avgAbility = "99%";
        } else {
            avgAbility = numberFormat.format(rightNum / allQuestionNum * 100) + "%";
        }
        return avgAbility;
    }

    /**
     * Builds the student's own figure for each ability: their score sum divided by the maximum
     * possible score. No class figure is set.
     */
    @Override
    public List<QuestionAbilityBizDto> monthOwnStatistic(QuestionAbilitySearchParam searchParam) {
        List<QuestionAbilityBizDto> questionAbilityBizDtos = CollectionUtil.list();
        for (int i = 1; i < 6; i++) {
            String avgAbility = "0%";
            QuestionAbilityBizDto questionAbilityBizDto = new QuestionAbilityBizDto();
            searchParam.setAbility(i);
            //获取能力值平均分
            int scoresSum = this.answerBaseService.getOneScoreSum(searchParam);
            if (scoresSum > 0) {
                //获取能力值试题题目数
                int questionAbilityNum = this.questionBaseService.getQuestionAbilityNum(searchParam);
                QuestionAbilityEnum typeByKey = QuestionAbilityEnum.getTypeByKey(i);
                // Multiplying the question count by the enum's per-question score turns it into
                // the maximum attainable score. For example, a score sum of 30 over 10 questions
                // worth 5 each is 30/50, shown as 60%.
                questionAbilityNum = questionAbilityNum * typeByKey.intScore();
                avgAbility = formatAvgAbility(scoresSum, questionAbilityNum);
            }
            questionAbilityBizDto.setKey(i);
            questionAbilityBizDto.setValue(QuestionAbilityEnum.getTypeByKey(i).value());
            questionAbilityBizDto.setOwnAvgScore(avgAbility);
            questionAbilityBizDtos.add(questionAbilityBizDto);
        }
        return questionAbilityBizDtos;
    }

    /**
     * Builds the class figure for each ability for the parameter's classId, with no classId > 0
     * check. An empty student list makes the method return null.
     */
    @Override
    public List<QuestionAbilityBizDto> monthClassStatistic(QuestionAbilitySearchParam searchParam) {
        List<QuestionAbilityBizDto> questionAbilityBizDtos = CollectionUtil.list();
        for (int i = 1; i < 6; i++) {
            String classAvgAbility = "0%";
            QuestionAbilityBizDto questionAbilityBizDto = new QuestionAbilityBizDto();
            searchParam.setAbility(i);
            List<Long> stuIds = userCacheService.list4ClassStudent(searchParam.getClassId());
            if (stuIds.size() > 0) {
                searchParam.setStuIds(stuIds);
                //获取班级每道题得分总和
                float scoresResult = this.answerBaseService.getAllScoreSum(searchParam, QuestionAbilityEnum.getTypeByKey(i).intScore());
                if (scoresResult > 0) {
                    //获取该班级能力值试题人次总和
                    int classTestNum = this.answerBaseService.getClassTestNum(searchParam);
                    classAvgAbility = formatAvgAbility(scoresResult, classTestNum);
                }
            } else {
                return null;
            }
            questionAbilityBizDto.setKey(i);
            questionAbilityBizDto.setValue(QuestionAbilityEnum.getTypeByKey(i).value());
            questionAbilityBizDto.setClassAvgScore(classAvgAbility);
            questionAbilityBizDtos.add(questionAbilityBizDto);
        }
        return questionAbilityBizDtos;
    }
}
