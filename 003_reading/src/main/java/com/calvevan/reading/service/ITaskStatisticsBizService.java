package com.calvevan.reading.service;

import com.calvevan.reading.dto.TaskStatisticsBizDto;
import com.calvevan.reading.param.TaskStatisticsBizSearchParam;

/**
 * Reading task completion statistics. The book counts below are returned as int, while the word
 * recitation count is returned as long.
 */
public interface ITaskStatisticsBizService {
    /**
     * 阅读任务完成度-班级整体情况
     *
     * @param searchParam
     * @return
     */
    public TaskStatisticsBizDto classGeneraicStatistic(TaskStatisticsBizSearchParam searchParam);

    /**
     * 阅读任务完成度-个人情况
     *
     * @param searchParam
     * @return
     */
    public TaskStatisticsBizDto personalGeneraicStatistic(TaskStatisticsBizSearchParam searchParam);

    /**
     * 教师任务-是否完成本次教师布置绘本阅读任务-老师
     *
     * @param userId
     * @return
     */
    public int getTeacherReleaseBookCount(long userId);

    /**
     * 学生阅读任务-是否完成本次教师布置绘本阅读任务-学生
     *
     * @param userId
     * @return
     */
    public int getStudentReadBookCount(long userId);

    /**
     * 教师任务-是否完成本次教师布置字宝背诵任务
     *
     * @param userId
     * @return
     */
    public long getTeacherReleaseWordCount(long userId);

}
