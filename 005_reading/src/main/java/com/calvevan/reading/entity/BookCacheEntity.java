package com.calvevan.reading.entity;

import com.we.core.db.entity.BaseEntity;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 用户缓存的绘本：一行是一个用户(createrId)缓存的一本书。
 */
@Data
@EqualsAndHashCode(callSuper = true)
@Entity
@Table(name = "df_book_cache")
public class BookCacheEntity extends BaseEntity {

    /**
     * 图书ID
     */
    @Column
    private long bookId;

}
