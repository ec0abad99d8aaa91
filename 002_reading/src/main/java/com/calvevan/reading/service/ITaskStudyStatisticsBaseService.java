/*
 * Extends the shared base service for TaskStudyStatisticsDto with an increment call and a single
 * lookup.
 */
package com.calvevan.reading.service;

import com.calvevan.reading.dto.TaskStudyStatisticsDto;
import com.calvevan.reading.param.TaskStudyStatisticsAddParam;
import com.calvevan.reading.param.TaskStudyStatisticsSearchParam;
import com.calvevan.reading.param.TaskStudyStatisticsUpdateParam;
import com.we.base.common.service.IBaseService;

/**
 * 阅读任务统计 的基础服务（基础）
 */
public interface ITaskStudyStatisticsBaseService extends IBaseService<TaskStudyStatisticsDto, TaskStudyStatisticsAddParam, TaskStudyStatisticsUpdateParam> {

    /**
     * 增加阅读量
     */
    void incrNum(TaskStudyStatisticsAddParam taskStudyStatisticsAddParam);

    /**
     * The increment takes the add-param type, while this lookup takes the search-param type and
     * returns one DTO.
     */
    TaskStudyStatisticsDto getInfo(TaskStudyStatisticsSearchParam taskStudyStatisticsSearchParam);
}
