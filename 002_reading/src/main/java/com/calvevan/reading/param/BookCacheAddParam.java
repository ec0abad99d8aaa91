/*
 * Holds the book, creator and app ids for adding a book cache entry; the @DecimalMin("1") limits
 * on bookId and createrId apply only when a validator checks the object.
 */
package com.calvevan.reading.param;

import com.we.base.common.param.BaseParam;
import lombok.Data;
import lombok.NoArgsConstructor;

import javax.validation.constraints.DecimalMin;

/**
 * book cache addParam
 *
 */
@Data
@NoArgsConstructor
public class BookCacheAddParam extends BaseParam {

    /**
     * 图书ID
     */
    @DecimalMin("1")
    private long bookId;

    /**
     * 创建人ID
     */
    @DecimalMin("1")
    private long createrId;

    /**
     * 应用ID
     */
    private long appId;

    /**
     * appId is left at 0 here, so callers needing it must set it through its setter.
     */
    public BookCacheAddParam(long bookId, long createrId) {
        this.bookId = bookId;
        this.createrId = createrId;
    }
}
