/*
 * Serializable per-user notice row holding an int read label and a delete flag. Lombok @Data
 * generates its accessors and toString.
 */
package com.calvevan.reading.dto;

import java.io.Serializable;

import lombok.Data;
import lombok.ToString;

@ToString
@Data
public class NoticeUserDto implements Serializable {

	private long id;

	/**
	 * 通知Id
	 */
	private long noticeId;

	/**
	 * 用户id
	 */
	private long userId;

	/**
	 * 已读未读标志
	 */
	private int readLabel;

	/**
	 * 应用Id
	 */
	private long appId;

	/**
	 * 删除标志
	 */
	private boolean deleteMark;

}
