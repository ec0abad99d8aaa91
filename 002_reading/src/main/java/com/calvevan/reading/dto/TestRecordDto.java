/*
 * Mutable, serializable data carrier for one test record. It links the record to a book, creator,
 * class, task, release, reading record and activity, and holds its timing and scoring figures. It
 * also carries display fields such as name, avatar, book name and like count. Lombok generates the
 * getters, setters, equals, hashCode and toString at compile time, so the class has no logic of
 * its own.
 */
package com.calvevan.reading.dto;

import java.io.Serializable;
import java.util.Date;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * equals and hashCode cover every field, including both Date fields, so changing any field after
 * storing an instance in a hash set or map key breaks lookup. Unset long and int fields read as 0.
 */
@Setter
@Getter
@EqualsAndHashCode
@ToString
public class TestRecordDto implements Serializable {
    //测试记录id
    private long id;
    //书籍id
    private long bookId;
    //用户id
    private long createrId;
    //班级id
    private long classId;
    //题目数量
    private int questionNumber;
    //建议时长
    private int suggestTime;
    //使用时间
    private int useTime;
    //正确题目数量
    private int correctNumber;
    //创建时间
    private Date createTime;
    //修改时间
    private Date updateTime;
    //应用id
    private long appId;
    //删除标记
    private boolean deleteMark;
    //得分
    private int gainScore;
    //平均用时
    private double avgUseTime;
    //任务ID
    private long taskId;

    /**
     * 发布ID
     */
    private long releaseId;

    /**
     * 阅读记录Id
     */
    private long readingId;
    /**
     * 序号
     */
    private int num;
    /**
     * 学员姓名
     */
    private String fullName;
    /**
     * 头像
     */
    private String avatar;
    /**
     * 书籍名称
     */
    private String bookName;
    /**
     * 点赞数量
     */
    private int likeCount;

    /**
     * 活动ID
     */
    private long activityId;

}
