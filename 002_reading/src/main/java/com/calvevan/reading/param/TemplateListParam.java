package com.calvevan.reading.param;

import com.we.base.common.param.BaseParam;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 模板列表入参
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class TemplateListParam extends BaseParam {

    /**
     * 模板名称
     */
    private String name;

}
