/*
 * Serves reading statistics under /reading/statistics: class and student progress, reading habits
 * and clock-out data. Every handler binds a StudyRecordSearchParam from query parameters and
 * returns the result of a single call on the studyRecordStatisticsBizService field.
 */
package com.calvevan.reading.web;

import com.calvevan.reading.param.StudyRecordSearchParam;
import com.calvevan.reading.service.IStudyRecordStatisticsBizService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
@RequestMapping("/reading/statistics")
public class StudyRecordStatisticsController {

    @Autowired
    private IStudyRecordStatisticsBizService studyRecordStatisticsBizService;

    @Autowired
    private IStudyRecordStatisticsBizService studyRecordStatisticsTempBizService;
    /**
     * 班级阅读进度统计查看
     */
    @ResponseBody
    @GetMapping("/class-progress")
    public Object readingClassProgress(StudyRecordSearchParam studyRecordSearchParam) {

        // The class-progress and student-progress routes both call readingProgress with the same
        // parameter type. Which figures come back therefore depends only on the values in the
        // search parameters.
        return studyRecordStatisticsBizService.readingProgress(studyRecordSearchParam);
    }


    /**
     * 学生阅读进度统计查看
     * @param studyRecordSearchParam 参数
     * @return 统计结果
     */
    @ResponseBody
    @GetMapping("/student-progress")
    public Object readingStudentProgress(StudyRecordSearchParam studyRecordSearchParam){

        return studyRecordStatisticsBizService.readingProgress(studyRecordSearchParam);
    }

    /**
     * 查看学生阅读习惯 钻研度
     */
    @ResponseBody
    @GetMapping("/habit")
    public Object readingHabit(StudyRecordSearchParam studyRecordSearchParam){

        return studyRecordStatisticsBizService.readingHabit(studyRecordSearchParam);
    }

    /**
     * 老师查看班级阅读习惯 钻研度
     */
    @ResponseBody
    @GetMapping("/class-habit")
    public Object classReadingHabit(StudyRecordSearchParam studyRecordSearchParam){

        return studyRecordStatisticsBizService.classReadingHabit(studyRecordSearchParam);
    }

    /**
     * 老师查看班级学生阅读习惯 钻研度
     */
    @ResponseBody
    @GetMapping("/class-student-habit")
    public Object classStudentReadingHabit(StudyRecordSearchParam studyRecordSearchParam){

        return studyRecordStatisticsBizService.classStudentReadingHabit(studyRecordSearchParam);
    }

    @ResponseBody
    @GetMapping("/sutdent-clock-out")
    public Object sutdentClockOut(StudyRecordSearchParam studyRecordSearchParam){

        // The route path and the service method share the name sutdentClockOut, and the bound
        // search parameters are passed through unchanged.
        return studyRecordStatisticsBizService.sutdentClockOut(studyRecordSearchParam);
    }
}
