package com.calvevan.reading.param;

import com.we.base.common.param.BaseParam;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 书架修改入参
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class BookshelfUpdateParam extends BaseParam {

    /**
     * 主键
     */
    private long id;

    /**
     * 用户id
     */
    private long userId;

    /**
     * 书籍id
     */
    private long bookId;

}
