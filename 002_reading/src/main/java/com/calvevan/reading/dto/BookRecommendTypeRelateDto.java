package com.calvevan.reading.dto;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;

/**
 * 图书推荐关系
 */
@Data
public class BookRecommendTypeRelateDto implements Serializable {

    /**
     * 主键id
     */
    private long id;

    /**
     * dm_book主键id
     */
    private long bookId;

    /**
     * dm_book_recommend_type主键id 推荐类型id
     */
    private long recommendTypeId;

    /**
     * 排序号
     */
    private int orderNo;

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
     * 创建者id
     */
    private long createrId;

    /**
     * 逻辑删除标志
     */
    private boolean deleteMark;

}
