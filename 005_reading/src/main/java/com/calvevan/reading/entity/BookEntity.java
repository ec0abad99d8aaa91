/*
 * Maps one row of the df_book table to a book's catalogue details, publication data, review status
 * and totals of words, volumes, pages, chapters, questions and exercises; Lombok generates the
 * accessors and JPA maps each annotated field to a column.
 */
package com.calvevan.reading.entity;

import com.we.core.db.entity.BaseEntity;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Equality and hash code also use the state inherited from BaseEntity. The counts, flags and IDs
 * are primitives, so a new book starts with each of them at zero rather than null.
 */
@Data
@EqualsAndHashCode(callSuper = true)
@Entity
@Table(name = "df_book")
public class BookEntity extends BaseEntity {

    /**
     * 书本名称
     */
    @Column
    private String name;

    /**
     * 书本类型
     */
    @Column
    private int type;

    /**
     * 书本简介
     */
    @Column
    private String intro;

    /**
     * 图书封面图片路径
     */
    @Column
    private String coverPath;

    /**
     * 书本出处
     */
    @Column
    private String source;

    /**
     * 作者
     */
    @Column
    private String author;

    /**
     * 总字数
     */
    @Column
    private int wordNumber;

    /**
     * 卷数
     */
    @Column
    private int volumeNumber;

    /**
     * 总页数
     */
    @Column
    private int pageNumber;

    /**
     * 出版社
     */
    @Column
    private String publishHouse;

    /**
     * 出版日期
     */
    @Column
    private Date publishTime;

    /**
     * 所属差异ID
     */
    @Column
    private long diffTypeId;

    /**
     * 是否是优质书籍
     */
    @Column
    private int qualityFlag;

    /**
     * 图书审核状态
     */
    @Column
    private int status;

    /**
     * 译者
     */
    @Column
    private String translator;

    /**
     * 总章节数
     */
    @Column
    private int chapterNumber;

    /**
     * 总问题数量
     */
    @Column
    private int questionNumber;

    /**
     * 是否有电子书
     */
    @Column
    private int ebookFlag;

    /**
     * 总练习题数量
     */
    @Column
    private int problemNumber;

    /**
     * 作者简介
     */
    @Column
    private String authorIntro;
}
