package com.calvevan.reading.param;

import com.we.base.common.param.BaseParam;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 模板修改入参
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class TemplateUpdateParam extends BaseParam {

    /**
     * 主键
     */
    private long id;

    /**
     * 模板名称
     */
    private String name;

    /**
     * 模板内容
     */
    private String content;

}
