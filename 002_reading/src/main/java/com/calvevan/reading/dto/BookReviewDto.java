package com.calvevan.reading.dto;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;

/**
 * 书评传输数据
 */
@Data
public class BookReviewDto implements Serializable {

    /**
     * 主键
     */
    private Long id;

    /**
     * 内容
     */
    private String content;

    /**
     * 评价
     */
    private int evaluate;

    /**
     * 点赞数
     */
    private int likeCount;

    /**
     * 评论数
     */
    private int commentCount;

    /**
     * dm_book_discuss_task主键id
     */
    private long taskId;

    /**
     * 任务要求的推荐书目id
     */
    private long bookId;

    /**
     * 任务要求的推荐书目名称
     */
    private String bookName;

    /**
     * 用户id
     */
    private long userId;

    /**
     * 城市名称
     */
    private String cityName;

    /**
     * 区县编号
     */
    private String areaCode;

    /**
     * 区县名称
     */
    private String areaName;

    /**
     * 班级id
     */
    private long classId;

    /**
     * 学校id
     */
    private long schoolId;

    /**
     * 学校名称
     */
    private String schoolName;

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
     * 逻辑删除标志
     */
    private boolean deleteMark;

    /**
     * 学生信息
     */
    private StudentDto studentDto;

    /**
     * 是否当前用户点赞 true点赞  false 没点赞
     */
    private boolean likeType;

}
