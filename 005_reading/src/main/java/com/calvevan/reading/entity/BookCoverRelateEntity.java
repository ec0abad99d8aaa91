package com.calvevan.reading.entity;

import com.we.core.db.entity.BaseEntity;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 图书封面关联：一本书的封面图及其展示顺序。
 */
@Data
@EqualsAndHashCode(callSuper = true)
@Entity
@Table(name = "df_book_cover_relate")
public class BookCoverRelateEntity extends BaseEntity {

    /**
     * 封面所属的书籍ID
     */
    @Column
    private long bookId;

    /**
     * 封面地址
     */
    @Column
    private String cover;

    /**
     * 封面展示顺序号
     */
    @Column
    private int orderNo;

}
