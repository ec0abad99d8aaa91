/*
 * Links one book to one character role as a row of df_book_role_relate, with an order number used
 * to sort the link.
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
@Table(name = "df_book_role_relate")
public class BookRoleRelateEntity extends BaseEntity {

    /**
     * 书本ID
     */
    @Column
    private long bookId;

    /**
     * 人物角色ID
     */
    @Column
    private long roleId;

    /**
     * 排序序号
     */
    @Column
    private int orderNo;
}
