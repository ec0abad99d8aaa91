/*
 * Query input for book categories, built either empty for setter use or through the two-argument
 * constructor for a lookup by name and category type.
 */
package com.calvevan.reading.param;

import com.we.base.common.param.BaseParam;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

/**
 * 图书分类查询入参
 */
@Data
@EqualsAndHashCode(callSuper = false)
@NoArgsConstructor
public class BookCategorySearchParam extends BaseParam {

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
     * 按名称和分类类型(学生/教师分类)查询
     */
    public BookCategorySearchParam(String name, int type) {
        // Only name and type are set here; id, parentId and level keep the int or long default of
        // 0.
        this.name = name;
        this.type = type;
    }

}
