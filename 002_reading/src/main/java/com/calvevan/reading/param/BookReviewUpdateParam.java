/*
 * Carries a book review's fields for an update; Lombok generates accessors, toString and an equals
 * that ignores BaseParam fields.
 */
package com.calvevan.reading.param;

import com.we.base.common.param.BaseParam;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

import java.util.Date;

@Data
@EqualsAndHashCode(callSuper = false)
@ToString
public class BookReviewUpdateParam extends BaseParam {
	
	/**
	 * Boxed, unlike the other ids, so it can be null when unset.
	 */
	private Long id;
	private String content;
	private int evaluate;
	private int likeCount;
	private int commentCount;
	private long taskId;
	private long bookId;
	private long userId;
	private String areaCode;
	private long classId;
	private long schoolId;
	private Date createTime;
	private Date updateTime;
	private long appId;
	private long createrId;
}
