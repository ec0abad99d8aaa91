package com.calvevan.reading.entity;

import com.we.core.db.entity.BaseEntity;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 书架：用户放入书架的书。
 */
@Data
@EqualsAndHashCode(callSuper = true)
@Entity
@Table(name = "df_bookshelf")
public class BookshelfEntity extends BaseEntity {

    /**
     * 用户id
     */
    @Column
    private long userId;

    /**
     * 书籍id
     */
    @Column
    private long bookId;

}
