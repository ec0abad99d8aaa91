package com.calvevan.reading.dto;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;

/**
 * 绘本目录传输数据
 */
@Data
public class BookCatalogDto implements Serializable {

    /**
     * 主键
     */
    private long id;

    /**
     * 书籍id
     */
    private long bookId;

    /**
     * 上级目录id
     */
    private long parentId;

    /**
     * 目录名称
     */
    private String name;

    /**
     * 目录编码
     */
    private String code;

    /**
     * 排序号
     */
    private int orderNo;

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
