/*
 * Links one book to one book category, with an order number, audit fields and a delete flag, as
 * plain Lombok properties.
 */
package com.calvevan.reading.dto;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

/**
 * Lombok generates accessors, equals and hashCode over all fields, including the timestamps.
 */
@Data
public class BookCategoryRelateDto implements Serializable {
	private long id;

    private long bookId;

    private long bookCategoryId;

    private int orderNo;

    private Date createTime;

    private Date updateTime;

    private long appId;

    private long createrId;

    private boolean deleteMark;

}
