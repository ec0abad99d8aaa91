package com.calvevan.reading.dto;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;

/**
 * 阅读主表传输数据
 */
@Data
public class ReadingDto implements Serializable {

    /**
     * 主键
     */
    private long id;

    /**
     * 名称
     */
    private String name;

    /**
     * 简介
     */
    private String intro;

    /**
     * 打卡功能是否发布
     */
    private int clockFlag;

    /**
     * 习题功能是否发布
     */
    private int testFlag;

    /**
     * 日复习是否发布
     */
    private int reviewFlag;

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
