/*
 * Holds the input for linking one book to one category.
 */
package com.calvevan.reading.param;

import com.we.base.common.param.BaseParam;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@ToString
@EqualsAndHashCode
public class BookCategoryRelateAddParam extends BaseParam{

    @Getter
    @Setter
    private long bookId;
    @Getter
    @Setter
    private long bookCategoryId;
    @Getter
    @Setter
    private int orderNo;
    @Getter
    @Setter
    private long createrId;
    @Getter
    @Setter
    private long appId;

    /**
     * Declaring this constructor removes the implicit no-arg one, so callers must give both ids.
     * orderNo, createrId and appId stay 0 until set.
     */
    public BookCategoryRelateAddParam(long bookId,long bookCategoryId){
        this.bookId = bookId;
        this.bookCategoryId = bookCategoryId;
    }
}
