package com.calvevan.reading.dto;

import lombok.Data;

import java.io.Serializable;

/**
 运营后台 统计
 */
@Data
public class OperStaticBizDto implements Serializable{
    int studentVisitNumber = 0; //学生端访问人数
    int studyNumber = 0; //导读学习人数
    int testNumber = 0; //测试人数
    int noteNumber = 0; //笔记数
    int teacherVisitNumber = 0; //老师端访问人数
    int releaseNumber = 0; //发布导读数
    int releaseBookNumber = 0; //导读书籍数
    int viewClassReportNumber = 0; //查看班级报告数
    int viewStudentReportNumber = 0;//查看学生报告数
    int frequencyNumber = 0; //教师端访问频率数
    int activeNumber = 0; //活跃学生数
    /**
     * As an int, this total wraps negative past 2,147,483,647.
     */
    int allVisitNumber = 0; //导读总访问量
}
