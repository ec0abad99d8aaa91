/*
 * Query input for recommendation types, created empty or with just a name; the name constructor
 * leaves id at its default of 0.
 */
package com.calvevan.reading.param;

import com.we.base.common.param.BaseParam;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

/**
 * 推荐类型查询入参
 */
@Data
@EqualsAndHashCode(callSuper = false)
@NoArgsConstructor
public class RecommendTypeSearchParam extends BaseParam {

    /**
     * 主键
     */
    private long id;

    /**
     * 推荐类别名
     */
    private String name;

    public RecommendTypeSearchParam(String name) {
        this.name = name;
    }

}
