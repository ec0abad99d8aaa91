package com.calvevan.reading.entity;

import com.we.core.db.entity.BaseEntity;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 电子书：一本书的电子版文件。
 */
@Data
@EqualsAndHashCode(callSuper = true)
@Entity
@Table(name = "df_ebook")
public class EbookEntity extends BaseEntity {

    /**
     * 电子书的格式类型（epub，pdf）
     */
    @Column
    private String formatType;

    /**
     * 所属样本
     */
    @Column
    private long bookId;

    /**
     * 电子书名
     */
    @Column
    private String name;

    /**
     * 电子书路径
     */
    @Column
    private String path;

}
