/*
 * Maps df_reading_content rows to a JPA entity; each row pairs a readingId with a contentId, both
 * plain longs rather than mapped associations.
 */
package com.calvevan.reading.entity;

import com.we.core.db.entity.BaseEntity;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
* @ClassName    ReadingContentEntity
* @Description  阅读题与题目关联表
*/
@Data
@EqualsAndHashCode(callSuper = true)
@Entity
@Table(name = "df_reading_content")
public class ReadingContentEntity extends BaseEntity{


    @Column
	private long readingId;

    @Column
	private long contentId;

    @Column
	private int contentType;

    @Column
	private int orderNo;

    /**
     * Primitive int, so it reads 0 when never set.
     */
    @Column
	private int selectFlag;

}
