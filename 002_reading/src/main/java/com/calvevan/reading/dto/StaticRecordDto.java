package com.calvevan.reading.dto;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;

/**
 * 统计记录传输数据
 */
@Data
public class StaticRecordDto implements Serializable {

    /**
     * 主键
     */
    private long id;

    /**
     * 统计日期
     */
    private Date operDate;

    /**
     * 统计任务类型
     */
    private String taskType;

    /**
     * 状态
     */
    private int status;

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
