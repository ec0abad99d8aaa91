package com.calvevan.reading.param;

import com.we.base.common.param.BaseParam;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 推荐类型修改入参
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class RecommendTypeUpdateParam extends BaseParam {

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

}
