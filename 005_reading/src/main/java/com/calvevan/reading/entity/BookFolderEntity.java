package com.calvevan.reading.entity;

import com.we.core.db.entity.BaseEntity;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 书籍文件夹：首页配置里的一组书。
 */
@Data
@EqualsAndHashCode(callSuper = true)
@Entity
@Table(name = "df_book_folder")
public class BookFolderEntity extends BaseEntity {

    /**
     * 封面路径
     */
    @Column
    private String coverPath;

    /**
     * 文件夹名称
     */
    @Column
    private String name;

    /**
     * 简介
     */
    @Column
    private String intro;

    /**
     * 推荐语
     */
    @Column
    private String recommend;

    /**
     * 操作人id
     */
    @Column
    private long operatorId;

}
