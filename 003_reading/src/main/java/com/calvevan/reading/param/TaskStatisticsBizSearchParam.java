package com.calvevan.reading.param;

import com.we.base.common.param.BaseParam;

import lombok.Data;

/**
 * 班级/个人总览统计查询参数
 */
@Data
public class TaskStatisticsBizSearchParam extends BaseParam {

    // 班级id（班级统计）
    private long classId;

    // 用户id（个人统计）
    private long userId;

    // 开始时间
    private String startTime;

    // 结束时间
    private String endTime;
}
