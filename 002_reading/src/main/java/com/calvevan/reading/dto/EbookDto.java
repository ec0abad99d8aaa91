package com.calvevan.reading.dto;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;

/**
 * 电子书传输数据
 */
@Data
public class EbookDto implements Serializable {

    /**
     * 主键
     */
    private long id;

    /**
     * 电子书的格式类型（epub，pdf）
     */
    private String formatType;

    /**
     * 所属样本
     */
    private long bookId;

    /**
     * 电子书名
     */
    private String name;

    /**
     * 电子书路径
     */
    private String path;

    /**
     * 电子书访问地址
     */
    private String pathUrl;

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
