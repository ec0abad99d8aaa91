package com.calvevan.reading.param;

import com.we.base.common.param.BaseParam;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 阅读主表修改入参
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class ReadingUpdateParam extends BaseParam {

    /**
     * 主键
     */
    private long id;

    /**
     * 名称
     */
    private String name;

    /**
     * 简介
     */
    private String intro;

    /**
     * 打卡功能是否发布
     */
    private int clockFlag;

    /**
     * 习题功能是否发布
     */
    private int testFlag;

    /**
     * 日复习是否发布
     */
    private int reviewFlag;

}
