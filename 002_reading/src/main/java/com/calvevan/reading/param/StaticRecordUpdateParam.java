package com.calvevan.reading.param;

import com.we.base.common.param.BaseParam;

import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.Date;

/**
 * 统计记录修改入参
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class StaticRecordUpdateParam extends BaseParam {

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

}
