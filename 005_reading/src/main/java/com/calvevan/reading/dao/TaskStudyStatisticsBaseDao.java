/*
 * Keeps per-task study statistics: one statement increments a learner count and another reads the
 * task's info.
 */
package com.calvevan.reading.dao;

import com.calvevan.reading.dto.TaskStudyStatisticsDto;
import com.calvevan.reading.entity.TaskStudyStatisticsEntity;
import com.calvevan.reading.param.TaskStudyStatisticsAddParam;
import com.calvevan.reading.param.TaskStudyStatisticsSearchParam;
import com.we.core.db.base.BaseMapper;

import org.apache.ibatis.annotations.Param;

/**
 * Both statements name their parameter, as "addParam" and "param" respectively, and the increment
 * returns void, so callers get no affected row count.
 */
public interface TaskStudyStatisticsBaseDao extends BaseMapper<TaskStudyStatisticsEntity> {
    /**
     * 导读任务学习记录人数+1
     */
    void incrNum(@Param(value = "addParam") TaskStudyStatisticsAddParam addParam);

    /**
     * 导读任务信息
     */
    TaskStudyStatisticsDto getInfo(@Param(value = "param") TaskStudyStatisticsSearchParam param);
}
