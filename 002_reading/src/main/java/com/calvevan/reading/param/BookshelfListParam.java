package com.calvevan.reading.param;

import com.we.base.common.param.BaseParam;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 书架查询入参
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class BookshelfListParam extends BaseParam {

    /**
     * 用户id
     */
    private long userId;

    /**
     * 书籍id
     */
    private long bookId;

}
