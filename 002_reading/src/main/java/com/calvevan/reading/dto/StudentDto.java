package com.calvevan.reading.dto;

import lombok.Data;

import java.io.Serializable;

/**
 * 学生信息：展示在读后感等内容旁的作者昵称和头像
 */
@Data
public class StudentDto implements Serializable {

    /**
     * 用户id
     */
    private long id;

    /**
     * 昵称
     */
    private String fullName;

    /**
     * 头像
     */
    private String avatar;

}
