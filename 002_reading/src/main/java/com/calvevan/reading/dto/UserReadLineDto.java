package com.calvevan.reading.dto;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;

/**
 * Lombok generates accessors, equals and hashCode over every field; unset ids and counts read as
 * 0, never null.
 */
@Data
public class UserReadLineDto implements Serializable {
    private long id;
    //用户ID
    private long userId;
    //字数
    private int wordNumber;
    //阅读用时
    private int useTime;
    //书籍数量
    private int bookNumber;
    //创建人
    private long createrId;
    //创建时间
    private Date createTime;
    //更新时间
    private Date updateTime;
    //所属应用id
    private long appId;
    //删除标记
    private boolean deleteMark;
    //班级id
    private long classId;
    //学校id
    private long schoolId;
    //地区编码
    private String districtCode;
    //用角色id
    private long roleId;
}
