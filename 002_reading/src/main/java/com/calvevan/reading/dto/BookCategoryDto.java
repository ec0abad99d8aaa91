package com.calvevan.reading.dto;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;

/**
 * 图书分类传输数据
 */
@Data
public class BookCategoryDto implements Serializable {

    /**
     * 主键
     */
    private long id;

    /**
     * 分类名称
     */
    private String name;

    /**
     * 分类类型
     */
    private int type;

    /**
     * 上级分类id
     */
    private int parentId;

    /**
     * 层级
     */
    private int level;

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
