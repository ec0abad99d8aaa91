/*
 * Holds one reading statistic tied to a creator, class, school, district code, grade and batch
 * date, with twelve separate stage counters from period1 to period12. Lombok @Data generates
 * accessors, equals, hashCode and toString over all fields. The counters are individual fields
 * rather than an array, so code that walks the stages must call each getter by name.
 */
package com.calvevan.reading.dto;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;

/**
 * batchDate is a String rather than a Date, so its format is whatever the caller writes. grades
 * holds a single long id, and unset counters read as 0.
 */
@Data
public class StudyRecordStaticDto implements Serializable {
    /**
     * id
     */
    private long id;

    /**
     * 创建人ID
     */
    private long createrId;

    /**
     * 班级ID
     */
    private long classId;

    /**
     * 学校ID
     */
    private long schoolId;

    /**
     * 区域code
     */
    private String districtCode;

    /**
     * 批次时间
     */
    private String batchDate;

    /**
     * 年级ID
     */
    private long grades;

    /**
     * 第一阶段
     */
    private int period1;

    /**
     * 第二阶段
     */
    private int period2;

    /**
     * 第三阶段
     */
    private int period3;

    /**
     * 第四阶段
     */
    private int period4;

    /**
     * 第5阶段
     */
    private int period5;

    /**
     * 第6阶段
     */
    private int period6;

    /**
     * 第7阶段
     */
    private int period7;

    /**
     * 第8阶段
     */
    private int period8;

    /**
     * 第9阶段
     */
    private int period9;

    /**
     * 第10阶段
     */
    private int period10;

    /**
     * 第11阶段
     */
    private int period11;

    /**
     * 第12阶段
     */
    private int period12;

    /**
     * 创建时间
     */
    private Date createTime;

    /**
     * 更新时间
     */
    private Date updateTime;

    /**
     * 应用ID
     */
    private long appId;

    /**
     * 删除标识
     */
    private boolean deleteMark;
}
