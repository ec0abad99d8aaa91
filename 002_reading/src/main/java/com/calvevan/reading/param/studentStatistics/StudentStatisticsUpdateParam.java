/*
 * Holds the input for updating a student statistics record, identified by its id, with a user id
 * and twelve numbered period values.
 */
package com.calvevan.reading.param.studentStatistics;

import com.we.base.common.param.BaseParam;
import lombok.Data;

@Data
public class StudentStatisticsUpdateParam extends BaseParam {
    /**
     * 流水号Id
     */
    private long id;
    /**
     * 用户Id（学生Id）
     */
    private long userId;

    /**
     * Unset periods stay 0 because these are primitive ints.
     */
    private int period1;

    private int period2;

    private int period3;

    private int period4;

    private int period5;

    private int period6;

    private int period7;

    private int period8;

    private int period9;

    private int period10;

    private int period11;

    private int period12;
}
