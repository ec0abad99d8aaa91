/*
 * Holds the fields for linking a book to a recommend type, with Lombok accessors.
 */
package com.calvevan.reading.param;

import com.we.base.common.param.BaseParam;

import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
public class BookRecommendTypeRelateAddParam extends BaseParam {

    private long bookId;
    private long recommendTypeId;
    private int orderNo;
    private long createrId;
    private long appId;


    /**
     * Sets only the two link keys; orderNo, createrId and appId stay 0 until set.
     */
    public BookRecommendTypeRelateAddParam(long bookId,  long recommendTypeId) {
        this.bookId = bookId;
        this.recommendTypeId = recommendTypeId;
    }
}
