package com.calvevan.reading.dto;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;

/**
 * 图书封面关联传输数据
 */
@Data
public class BookCoverRelateDto implements Serializable {

    /**
     * 主键
     */
    private long id;

    /**
     * 封面所属的书籍ID
     */
    private long bookId;

    /**
     * 封面地址
     */
    private String cover;

    /**
     * 封面展示顺序号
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
