/*
 * Holds the input for adding a study-record statistic: class, school, district, grade and batch
 * keys, twelve integer period values, and creator and app ids, with Lombok generating accessors.
 */
package com.calvevan.reading.param.studyRecordStatic;

import com.we.base.common.param.BaseParam;
import lombok.Data;

@Data
public class StudyRecordStaticAddParam extends BaseParam {
    private long classId;
    private long schoolId;
    private String districtCode;
    private long grades;
    private String batchDate;
    /**
     * Primitive ints, so any period left unset is sent as 0 rather than null.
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
