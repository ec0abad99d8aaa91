package com.calvevan.reading.param.classStatistics;

import com.we.base.common.param.BaseParam;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 班级阅读习惯统计添加入参
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class ClassStatisticsAddParam extends BaseParam {

    /**
     * 班级id
     */
    private long classId;

    /**
     * 时段1
     */
    private int period1;

    /**
     * 时段2
     */
    private int period2;

    /**
     * 时段3
     */
    private int period3;

    /**
     * 时段4
     */
    private int period4;

    /**
     * 时段5
     */
    private int period5;

    /**
     * 时段6
     */
    private int period6;

    /**
     * 时段7
     */
    private int period7;

    /**
     * 时段8
     */
    private int period8;

    /**
     * 时段9
     */
    private int period9;

    /**
     * 时段10
     */
    private int period10;

    /**
     * 时段11
     */
    private int period11;

    /**
     * 时段12
     */
    private int period12;

    /**
     * 创建人id
     */
    private long createrId;

    /**
     * 应用id
     */
    private long appId;

}
