/*
 * Holds the book and user ids for searching book cache entries; each constructor sets only the ids
 * it takes, and the rest stay 0.
 */
package com.calvevan.reading.param;

import com.we.base.common.param.BaseParam;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 *  book cache searchParam
 *
 */
@Data
@NoArgsConstructor
public class BookCacheSearchParam extends BaseParam {

    /**
     * 图书ID
     */
    private long bookId;

    /**
     * 用户ID
     */
    private long userId;

    /**
     * bookId stays 0 when only a user id is given.
     */
    public BookCacheSearchParam(long userId) {
        this.userId = userId;
    }

    public BookCacheSearchParam(long bookId, long userId) {
        this.bookId = bookId;
        this.userId = userId;
    }
}
