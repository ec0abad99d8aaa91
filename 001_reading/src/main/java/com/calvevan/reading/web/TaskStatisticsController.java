/*
 * Exposes read-only GET endpoints under /reading/task/statistics. Each one hands its request
 * straight to the injected task statistics service and returns that result as the response body.
 * The overview endpoints bind query parameters into a TaskStatisticsBizSearchParam, while the
 * count endpoints take a single userId. No state is kept between calls.
 */
package com.calvevan.reading.web;

import com.calvevan.reading.param.TaskStatisticsBizSearchParam;
import com.calvevan.reading.service.ITaskStatisticsBizService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
@RequestMapping("/reading/task/statistics")
public class TaskStatisticsController {
    @Autowired
    private ITaskStatisticsBizService taskStatisticsBizService;

    /**
     * 班级总览统计
     *
     * @param searchParam
     */
    @ResponseBody
    @GetMapping("/class-generaic")
    public Object classGeneraicStatistic(TaskStatisticsBizSearchParam searchParam) {
        // Spring fills the search object by data binding from query parameters that match its
        // properties; with no @RequestBody, a JSON body is not read here.
        return taskStatisticsBizService.classGeneraicStatistic(searchParam);
    }

    /**
     * 个人总览统计
     *
     * @param searchParam
     */
    @ResponseBody
    @GetMapping("/personal-generaic")
    public Object personalGeneraicStatistic(TaskStatisticsBizSearchParam searchParam) {
        return taskStatisticsBizService.personalGeneraicStatistic(searchParam);
    }


    /**
     * 统计老师当前发布绘本数量
     * @param userId
     */
    @ResponseBody
    @GetMapping("/teacher-release-book-count")
    public Object getTeacherReleaseBookCount(long userId){
        // userId is a primitive long, so Spring rejects a request that omits it instead of passing
        // null; the same holds for the other two count endpoints.
        return taskStatisticsBizService.getTeacherReleaseBookCount(userId);
    }

    /**
     * 统计学生当前完成的绘本数量
     * @param userId
     */
    @ResponseBody
    @GetMapping("/student-read-book-count")
    public Object getStudentReadBookCount(long userId){
        return taskStatisticsBizService.getStudentReadBookCount(userId);
    }

    /**
     *  统计老师当前发布单词数量
     * @param userId
     */
    @ResponseBody
    @GetMapping("/teacher-release-word-count")
    public Object getTeacherReleaseWordCount(long userId){
        return taskStatisticsBizService.getTeacherReleaseWordCount(userId);
    }

}
