/*
 * Holds one recorded answer to a question, linked to its book and test record, with the answer
 * text, a correctness flag, the score gained and audit fields, all as plain Lombok-generated
 * properties.
 */
package com.calvevan.reading.dto;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

/**
 * Lombok generates accessors, equals, hashCode and toString over every field; unset long and int
 * fields read as 0 and deleteMark as false, while the Date fields stay null.
 */
@Data
public class AnswerDto implements Serializable {
	/**
	 * 编号
	 */
	private long id;
    /**
     * 书籍编号
     */
    private long bookId;
    
    /**
     * 测试记录编号
     */
    private long testRecordId;
    /**
     * 问题编号
     */
    private long questionId;
    /**
     * 答案
     */
    private String answer;
    /**
     * 是否正确
     */
	private int correctFlag;
	/**
     * 创建时间
     */
    private Date createTime;
    /**
     * 最后更新时间
     */
    private Date updateTime;
    /**
     * 创建者编号
     */
    private long createrId;
    /**
     * 所属学校
     */
    private long appId;
    /**
     * 删除标志
     */
    private boolean deleteMark;
    /**
	 * 得分
	 */
    private int gainScore;

}
