package com.calvevan.reading.param;

import com.we.base.common.param.BaseParam;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 图书难度分级修改入参
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class DiffTypeUpdateParam extends BaseParam {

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

}
