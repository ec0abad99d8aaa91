/*
 * Carries one class's statistics as a serializable bean whose getters, setters, equals, hashCode
 * and toString are generated by Lombok's @Data from the fields below.
 */
package com.calvevan.reading.dto;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

/**
 * <p>
 * 班级统计
 * </p>
 *
 *
 */
@Data
public class ClassStatisticsDto implements Serializable {
    /**
     * id
     */
    private long id;
    /**
     * 班级id
     */
    private long classId;
    /**
     * Twelve separate int fields, period1 to period12, each default to 0 when unset, so a stored
     * zero cannot be told apart from a value never set.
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
    /**
     * 创建人id
     */
    private long createrId;
    /**
     * 创建时间
     */
    private Date createTime;
    /**
     * 更新时间
     */
    private Date updateTime;
    /**
     * 应用id
     */
    private long appId;
    /**
     * 删除标识
     */
    private boolean deleteMark;

}
