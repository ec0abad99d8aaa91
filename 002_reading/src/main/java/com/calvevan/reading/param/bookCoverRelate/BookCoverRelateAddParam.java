/*
 * Carries the fields for adding a cover to a book: its address, display order, creator and
 * application ids.
 */
package com.calvevan.reading.param.bookCoverRelate;

import com.we.base.common.param.BaseParam;
import lombok.Data;

@Data
public class BookCoverRelateAddParam extends BaseParam {

    /**封面所属的书籍ID*/
    private long bookId;

    /**封面地址*/
    private String cover;

    /**封面展示顺序号*/
    private int orderNo;

    /**创建者id*/
    private long createrId;

    /**应用 id*/
    private long appId;
}
