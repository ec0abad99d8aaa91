/*
 * Serializable holder for an online reading entry with section, chapter, use time and status;
 * Lombok @Data generates accessors, equals, hashCode and toString.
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
public class UserReadLineBookDto implements Serializable{
    private long id;
    private long bookId;
    private long userId;
    private int wordNumber;
    private int useTime;
    private long sectionId;
    private long chapterId;
    /**
     * status is a long, so an unset status reads as 0.
     */
    private long status;
    private long createrId;
    private Date createTime;
    private Date updateTime;
    private long appId;
    private boolean deleteMark;
    private long classId;
    private long schoolId;
    private String districtCode;
    private long roleId;
}
