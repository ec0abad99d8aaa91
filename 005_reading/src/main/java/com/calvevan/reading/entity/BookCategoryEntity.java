package com.calvevan.reading.entity;

import com.we.core.db.entity.BaseEntity;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 图书分类：type 区分分类体系，level 为层级，parentId 为上级分类。
 */
@Data
@EqualsAndHashCode(callSuper = true)
@Entity
@Table(name = "df_book_category")
public class BookCategoryEntity extends BaseEntity {

    /**
     * 分类名称
     */
    @Column
    private String name;

    /**
     * 分类类型
     */
    @Column
    private int type;

    /**
     * 上级分类id
     */
    @Column
    private int parentId;

    /**
     * 层级
     */
    @Column
    private int level;

    /**
     * 排序号
     */
    @Column
    private int orderNo;

}
