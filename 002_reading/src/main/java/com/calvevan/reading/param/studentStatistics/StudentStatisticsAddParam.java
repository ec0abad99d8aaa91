/*
 * Holds the input for adding a student statistics record: a user, twelve numbered period values, a
 * creator and an app id.
 */
package com.calvevan.reading.param.studentStatistics;

import com.we.base.common.param.BaseParam;
import lombok.Data;

@Data
public class StudentStatisticsAddParam extends BaseParam {

    private long userId;

    /**
     * Any period left unset stays 0 because these are primitive ints.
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

    private long createrId;

    private long appId;

}
