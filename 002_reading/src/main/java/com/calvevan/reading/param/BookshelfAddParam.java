package com.calvevan.reading.param;

import com.we.base.common.param.BaseParam;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 加入书架入参
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class BookshelfAddParam extends BaseParam {

    /**
     * 用户id
     */
    private long userId;

    /**
     * 书籍id
     */
    private long bookId;

    /**
     * 创建人id
     */
    private long createrId;

    /**
     * 应用id
     */
    private long appId;

}
