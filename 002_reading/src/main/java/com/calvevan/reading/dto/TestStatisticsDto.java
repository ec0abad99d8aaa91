/*
 * Serializable per-book test summary for a creator: record count, time and question figures,
 * highest score and shortest time, plus audit fields. Lombok generates accessors, equals, hashCode
 * and toString.
 */
package com.calvevan.reading.dto;

import java.io.Serializable;
import java.util.Date;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * Unset int fields read as 0, so a minUseTime of 0 cannot be told apart from no value.
 */
@Setter
@Getter
@EqualsAndHashCode
@ToString
public class TestStatisticsDto implements Serializable {

    /**
     * id
     */
    private long id;
    //测试记录数量
    private int testRecordNumber;
    //书籍id
    private long bookId;
    //使用时长
    private int useTime;
    //建议时长
    private int suggestTime;
    //题目数量
    private int questionNumber;
    //回答正确题目数量
    private int correctNumber;
    //用户id
    private long createrId;
    //创建时间
    private Date createTime;
    //修改时间
    private Date updateTime;
    //应用id
    private long appId;
    //删除标记
    private boolean deleteMark;
    //成绩最高值
    private int maxGainScore;
    //用时最短值
    private int minUseTime;

}
