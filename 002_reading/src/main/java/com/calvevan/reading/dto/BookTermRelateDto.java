package com.calvevan.reading.dto;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

/**
 * <p>
 * 书册学段关联表
 * </p>
 *
 *
 */
@Data
public class BookTermRelateDto implements Serializable {
    /**
     * id
     */

    private long id;
    /**
     * 书籍册ID
     */
    private long bookId;
    /**
     * 学段类型
     */
    private String termCode;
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
     * 应用appid
     */
    private long appId;
    /**
     * 创建人id
     */
    private long createrId;
    /**
     * 删除标记
     */
    private boolean deleteMark;

}
