/*
 * Carries a new book review with its author, location, task and timestamps, as a Lombok data
 * object built on BaseParam.
 */
package com.calvevan.reading.param;

import com.we.base.common.param.BaseParam;

import lombok.Data;

import java.util.Date;

import javax.validation.constraints.DecimalMin;

@Data
public class BookReviewAddParam extends BaseParam {

    private String content;
    private int evaluate;
    private int likeCount;

    private long taskId;

    /**
     * Validation rejects a bookId below 1, including the unset default of 0.
     */
    @DecimalMin("1")
    private long bookId;

    private long userId;
    private String areaCode;
    private long classId;
    private long schoolId;

    private Date createTime;
    private Date updateTime;

    private long appId;
    private long createrId;
}
