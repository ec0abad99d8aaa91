/*
 * Maps one row of df_book_review: a student's written review of a book, with an evaluation score,
 * like and comment counters, and the task it belongs to.
 */
package com.calvevan.reading.entity;

import com.we.core.db.entity.BaseEntity;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * The poster's area code, class and school are stored on each review row next to the user ID.
 * Primitive counters and IDs start at zero on a new review, and equality includes inherited
 * BaseEntity state.
 */
@Data
@EqualsAndHashCode(callSuper = true)
@Entity
@Table(name = "df_book_review")
public class BookReviewEntity extends BaseEntity {

    /**
     * 读后感内容
     */
    @Column
    private String content;

    /**
     * 学生评价
     */
    @Column
    private int evaluate;

    /**
     * 点赞量
     */
    @Column
    private int likeCount;

    /**
     * 评论量
     */
    @Column
    private int commentCount;

    /**
     * 关联任务ID
     */
    @Column
    private long taskId;

    /**
     * 实际阅读书本ID
     */
    @Column
    private long bookId;

    /**
     * 发布人userId
     */
    @Column
    private long userId;

    /**
     * 发布人区县编码
     */
    @Column
    private String areaCode;

    /**
     * 发布人班级id
     */
    @Column
    private long classId;

    /**
     * 发布人学校id
     */
    @Column
    private long schoolId;

}
