/*
 * Serializable holder for an online reading record, with the same fields as UserReadLineBookDto
 * except status; Lombok @Data generates accessors, equals and hashCode.
 */
package com.calvevan.reading.dto;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;

/**
 * 在线阅读dto
 *
 */
@Data
public class UserReadLineBookRecordDto implements Serializable{
    private long id;
    private long bookId;
    private long userId;
    private int wordNumber;
    private int useTime;
    private long sectionId;
    private long chapterId;
    private long createrId;
    private Date createTime;
    private Date updateTime;
    private long appId;
    /**
     * deleteMark defaults to false when never set.
     */
    private boolean deleteMark;
    private long classId;
    private long schoolId;
    private String districtCode;
    private long roleId;
}
