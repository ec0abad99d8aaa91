package com.calvevan.reading.param;

import com.we.base.common.param.BaseParam;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 图书分类修改入参
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class BookCategoryUpdateParam extends BaseParam {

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

}
