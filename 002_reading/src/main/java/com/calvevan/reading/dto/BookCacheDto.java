package com.calvevan.reading.dto;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;

/**
 * 绘本缓存传输数据
 */
@Data
public class BookCacheDto implements Serializable {

    /**
     * 主键
     */
    private long id;

    /**
     * 图书ID
     */
    private long bookId;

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
