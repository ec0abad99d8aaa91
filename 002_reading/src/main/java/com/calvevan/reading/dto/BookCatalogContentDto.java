package com.calvevan.reading.dto;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;

/**
 * 绘本目录内容传输数据
 */
@Data
public class BookCatalogContentDto implements Serializable {

    /**
     * 主键
     */
    private long id;

    /**
     * 目录id
     */
    private long bookCatalogId;

    /**
     * 简介
     */
    private String intro;

    /**
     * 内容路径
     */
    private String contentPath;

    /**
     * 目录编码
     */
    private String bookCatalogCode;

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
