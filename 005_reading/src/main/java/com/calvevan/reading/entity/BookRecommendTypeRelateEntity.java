/*
 * Links one book to one recommendation type as a row of df_book_recommend_type_relate, with an
 * order number used to sort the link.
 */
package com.calvevan.reading.entity;

import com.we.core.db.entity.BaseEntity;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Unset IDs default to zero, not null; equality also compares inherited BaseEntity state.
 */
@Data
@EqualsAndHashCode(callSuper = true)
@Entity
@Table(name = "df_book_recommend_type_relate")
public class BookRecommendTypeRelateEntity extends BaseEntity {

    /**
     * 书本ID
     */
    @Column
    private long bookId;

    /**
     * 推荐类型ID
     */
    @Column
    private long recommendTypeId;

    /**
     * 排序序号
     */
    @Column
    private int orderNo;
}
