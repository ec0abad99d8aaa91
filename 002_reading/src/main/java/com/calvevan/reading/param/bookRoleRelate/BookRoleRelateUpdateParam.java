/*
 * Carries the primary key of a book–role link, plus the book, role and order values to write to
 * it.
 */
package com.calvevan.reading.param.bookRoleRelate;

import com.we.base.common.param.BaseParam;
import lombok.Data;

@Data
public class BookRoleRelateUpdateParam extends BaseParam {

    /**主键Id*/
    private long id;

    /**书籍id*/
    private long bookId;

    /**角色id*/
    private long roleId;

    /**顺序号*/
    private int orderNo;
}
