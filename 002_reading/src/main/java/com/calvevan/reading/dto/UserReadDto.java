/*
 * Serializable holder for a reading entry; Lombok @Data generates accessors, equals, hashCode and
 * toString over every field.
 */
package com.calvevan.reading.dto;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;

/**
 * 阅读DTO
 *
 */
@Data
public class UserReadDto implements Serializable{
    /**
     * Primitive ids default to 0 when unset, never null.
     */
    private long id;
    private long userId;
    private long bookId;
    private int wordNumber;
    private long classId;
    private long schoolId;
    private String districtCode;
    private long roleId;
    private long createrId;
    private Date createTime;
    private Date updateTime;
    private long appId;
    private boolean deleteMark;
    private String createDay;
}
