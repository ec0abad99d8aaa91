package com.calvevan.reading.dto;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;

/**
 * 笔记数量传输数据
 */
@Data
public class UserNoteNumDto implements Serializable {

    /**
     * 主键
     */
    private long id;

    /**
     * 用户id
     */
    private long userId;

    /**
     * 书籍id
     */
    private long bookId;

    /**
     * 可写批注的数量
     */
    private int number;

    /**
     * 创建人id
     */
    private long createrId;

    /**
     * 创建时间
     */
    private Date createTime;

    /**
     * 更新时间
     */
    private Date updateTime;

    /**
     * 应用id
     */
    private long appId;

    /**
     * 删除标识
     */
    private boolean deleteMark;

}
