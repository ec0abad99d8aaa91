package com.calvevan.reading.entity;

import com.we.core.db.entity.BaseEntity;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 阅读笔记。
 */
@Data
@EqualsAndHashCode(callSuper = true)
@Entity
@Table(name = "df_note")
public class NoteEntity extends BaseEntity {

    /**
     * 标题
     */
    @Column
    private String name;

    /**
     * 内容
     */
    @Column
    private String content;

    /**
     * 书籍id
     */
    @Column
    private long bookId;

    /**
     * 页码
     */
    @Column
    private int pageNo;

    /**
     * 点赞量
     */
    @Column
    private int likeCount;

    /**
     * 章节id
     */
    @Column
    private long chapterId;

    /**
     * 章节中文名称
     */
    @Column
    private String chapterName;

    /**
     * 小结id
     */
    @Column
    private long sectionId;

    /**
     * 小结中文名称
     */
    @Column
    private String sectionName;

}
