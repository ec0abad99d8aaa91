package com.calvevan.reading.dto;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;

/**
 * 图书相关统计
 */
@Data
public class BookStatisticsNumDto implements Serializable {

    /**
     * 主键
     */
    private long id;

    /**
     * 图书主键id
     */
    private long bookId;

    /**
     * 笔记数
     */
    private int noteNumber;

    /**
     * 测试记录数
     */
    private int testRecordNumber;

    /**
     * 使用用户数
     */
    private int userNumber;

    /**
     * 创建者id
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
     * 逻辑删除标志
     */
    private boolean deleteMark;

}
