/*
 * Serves question ability statistics under /reading/ability/statistics through four POST
 * endpoints. Each endpoint takes the same JSON search parameter and returns a different question
 * ability biz service result. The teacher endpoints call the own and class ability statistics, and
 * the student endpoints call the monthly own and class statistics.
 */
package com.calvevan.reading.web;

import com.calvevan.reading.param.QuestionAbilitySearchParam;
import com.calvevan.reading.service.IQuestionAbilityBizService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
@RequestMapping("/reading/ability/statistics")
public class QuestionAbilityController {

    @Autowired
    private IQuestionAbilityBizService questionAbilityBizService;


    @ResponseBody
    @PostMapping("/teacher-ability-statistics-user")
    public Object teacherOwnAbilityStatistic (@RequestBody QuestionAbilitySearchParam questionAbilitySearchParam){
        // Only the route chooses which statistic is produced, and the body is passed unchanged to
        // the matching service method.
        return questionAbilityBizService.ownQuestionAbilityStatistic(questionAbilitySearchParam);
    }
    @ResponseBody
    @PostMapping("/teacher-ability-statistics-class")
    public Object teacherClassAbilityStatistic (@RequestBody QuestionAbilitySearchParam questionAbilitySearchParam){
        return questionAbilityBizService.classQuestionAbilityStatistic(questionAbilitySearchParam);
    }
    @ResponseBody
    @PostMapping("/student-ability-statistics-user")
    public Object studentOwnAbilityStatistic (@RequestBody QuestionAbilitySearchParam searchParam){
        // The student routes go to the month-based service methods rather than the ability
        // statistic methods used for teachers.
        return questionAbilityBizService.monthOwnStatistic(searchParam);
    }
    @ResponseBody
    @PostMapping("/student-ability-statistics-class")
    public Object studentClassAbilityStatistic (@RequestBody QuestionAbilitySearchParam searchParam){
        return questionAbilityBizService.monthClassStatistic(searchParam);
    }

}
