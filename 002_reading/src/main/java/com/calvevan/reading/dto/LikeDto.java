package com.calvevan.reading.dto;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;

/**
 * 点赞传输数据
 */
@Data
public class LikeDto implements Serializable {

    /**
     * 主键
     */
    private long id;

    /**
     * 点赞对象id
     */
    private long objectId;

    /**
     * 点赞对象类型
     */
    private int objectType;

    /**
     * 点赞数量
     */
    private int number;

    /**
     * 描述
     */
    private String content;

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
