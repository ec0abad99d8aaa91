/*
 * Maps one row of df_book_statistics_num, holding per-book totals for notes, test records and
 * reading users, keyed by the book's ID.
 */
package com.calvevan.reading.entity;

import com.we.core.db.entity.BaseEntity;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * The counters are primitive ints, so a new statistics row starts at zero for each count; equality
 * also compares inherited BaseEntity state.
 */
@Data
@EqualsAndHashCode(callSuper = true)
@Entity
@Table(name = "df_book_statistics_num")
public class BookStatisticsNumEntity extends BaseEntity {

    /**
     * 关联书本ID df_book.id
     */
    @Column
    private long bookId;

    /**
     * 笔记数量
     */
    @Column
    private int noteNumber;

    /**
     * 测试纪录数量
     */
    @Column
    private int testRecordNumber;

    /**
     * 阅读用户数量
     */
    @Column
    private int userNumber;

}
