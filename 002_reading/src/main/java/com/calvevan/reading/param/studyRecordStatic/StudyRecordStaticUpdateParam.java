/*
 * Holds the values for updating an existing study-record statistic picked by id, with the add
 * form's keys and twelve periods but no creator or app id.
 */
package com.calvevan.reading.param.studyRecordStatic;

import com.we.base.common.param.BaseParam;
import lombok.Data;

@Data
public class StudyRecordStaticUpdateParam extends BaseParam {
    /**
     * A primitive long, so an unset id reads as 0 rather than null.
     */
    private long id;
    private long classId;
    private long schoolId;
    private String districtCode;
    private long grades;
    private String batchDate;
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
