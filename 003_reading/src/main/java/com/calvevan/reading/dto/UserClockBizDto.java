/*
 * Adds a clock entry to the simple user detail: its time, book, id, like count, like flag and
 * harvest text.
 */
package com.calvevan.reading.dto;

import com.we.base.user.dto.SimpleUserDetailDto;
import lombok.Data;

import java.util.Date;

/**
 * Generated equals and hashCode use only the fields declared here, not the inherited user ones.
 */
@Data
public class UserClockBizDto extends SimpleUserDetailDto{
    private Date clockTime;
    private String bookName;
    private long clockId;
    private int likeCount; // 点赞次数
    private boolean likeType; // 点赞类型(false为0点赞  true为点过赞)
    private String harvest;
}
