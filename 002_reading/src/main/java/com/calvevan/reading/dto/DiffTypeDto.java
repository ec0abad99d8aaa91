package com.calvevan.reading.dto;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;

/**
 * 图书难度分级传输数据
 */
@Data
public class DiffTypeDto implements Serializable {

    /**
     * 主键
     */
    private long id;

    /**
     * 难度名称
     */
    private String name;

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
