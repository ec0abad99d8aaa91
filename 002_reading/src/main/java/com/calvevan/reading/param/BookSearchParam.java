/*
 * Query input for books; the no-argument constructor leaves every field at its default, and the
 * one-argument constructor fills only the name.
 */
package com.calvevan.reading.param;

import com.we.base.common.param.BaseParam;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

/**
 * 图书查询入参
 */
@Data
@EqualsAndHashCode(callSuper = false)
@NoArgsConstructor
public class BookSearchParam extends BaseParam {

    /**
     * 主键
     */
    private long id;

    /**
     * 书名
     */
    private String name;

    public BookSearchParam(String name) {
        this.name = name;
    }

}
