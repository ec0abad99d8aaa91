/*
 * Holds search criteria for book covers, built around the book the covers belong to.
 */
package com.calvevan.reading.param.bookCoverRelate;

import com.we.base.common.param.BaseParam;
import lombok.Data;

@Data
public class BookCoverRelateSearchParam extends BaseParam{

    /**主键id*/
    private long id;

    /**封面所属的书籍ID*/
    private long bookId;

    /**封面地址*/
    private String cover;

    /**封面展示顺序号*/
    private int orderNo;

    /**
     * This is the only constructor, so a bookId must be given; id, cover and orderNo stay 0, null
     * and 0 until set.
     */
    public BookCoverRelateSearchParam(long bookId){
        this.bookId = bookId;
    }
}
