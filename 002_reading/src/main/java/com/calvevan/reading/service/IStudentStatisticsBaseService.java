/*
 * Extends the shared base service for StudentStatisticsDto with single and list lookups by
 * StudentStatisticsSearchParam and an existence count per user.
 */
package com.calvevan.reading.service;

import com.calvevan.reading.dto.StudentStatisticsDto;
import com.calvevan.reading.param.studentStatistics.StudentStatisticsAddParam;
import com.calvevan.reading.param.studentStatistics.StudentStatisticsSearchParam;
import com.calvevan.reading.param.studentStatistics.StudentStatisticsUpdateParam;
import com.we.base.common.service.IBaseService;

import java.util.List;

/**
 * 个人统计 的基础服务（基础）
 */
public interface IStudentStatisticsBaseService extends IBaseService<StudentStatisticsDto, StudentStatisticsAddParam, StudentStatisticsUpdateParam>{

    /**
     * 根据参数查询
     * @param studentStatistics 封装参数
     */
    StudentStatisticsDto selectByParam(StudentStatisticsSearchParam studentStatistics);

    /**
     * 列表
     * @param studentStatistics 封装参数
     */
    List<StudentStatisticsDto> listByParam(StudentStatisticsSearchParam studentStatistics);

    /**
     * Takes a primitive user id, so there is no null case, and returns an int count rather than a
     * boolean.
     */
    int getExistCount(long userId);
}
