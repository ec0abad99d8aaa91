/*
 * Serializable row pairing one notice with one class within an app, with accessors generated by
 * Lombok.
 */
package com.calvevan.reading.dto;

import java.io.Serializable;

import lombok.Data;
import lombok.ToString;

@ToString
@Data
public class NoticeClassDto implements Serializable {

	private long id;
	
	/** 通知Id */
	private long noticeId;
	
	/** 班级id */
	private long classId;
	
	/** 应用Id */
	private long appId;
	
	/** 删除标志 */
	private boolean deleteMark;
	
}
