package com.calvevan.reading.entity;

import com.we.core.db.entity.BaseEntity;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 绘本目录：书下的章节，parentId 指向上级目录。
 */
@Data
@EqualsAndHashCode(callSuper = true)
@Entity
@Table(name = "df_book_catalog")
public class BookCatalogEntity extends BaseEntity {

    /**
     * 书籍id
     */
    @Column
    private long bookId;

    /**
     * 上级目录id
     */
    @Column
    private long parentId;

    /**
     * 目录名称
     */
    @Column
    private String name;

    /**
     * 目录编码
     */
    @Column
    private String code;

    /**
     * 排序号
     */
    @Column
    private int orderNo;

}
