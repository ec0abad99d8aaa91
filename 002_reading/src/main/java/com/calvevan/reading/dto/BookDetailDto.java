/*
 * Holds a book's preface and recommendation text, keyed by its book id, together with creator,
 * timestamps, school and delete flag.
 */
package com.calvevan.reading.dto;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

/**
 * Lombok generates accessors, equals, hashCode and toString; the text and Date fields may be null,
 * but the numeric ids and deleteMark always carry a value.
 */
@Data
public class BookDetailDto implements Serializable {
	/**
	 * 编号
	 */
	private long id;
    /**
     * 序言
     */
    private String preface;
    /**
     * 推荐
     */
    private String recommend;
    /**
     * 书籍编号
     */
    private long bookId;
    /**
     * 创建者编号
     */
    private long createrId;
    /**
     * 创建时间
     */
    private Date createTime;
    /**
     * 最后更新时间
     */
    private Date updateTime;
    /**
     * 所属学校
     */
    private long appId;
    /**
     * 删除标志
     */
    private boolean deleteMark;

}
