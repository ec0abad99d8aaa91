package com.calvevan.reading.dto;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;

/**
 * 推荐类型传输数据
 */
@Data
public class RecommendTypeDto implements Serializable {

    /**
     * 主键
     */
    private long id;

    /**
     * 推荐类别名
     */
    private String name;

    /**
     * 序号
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
