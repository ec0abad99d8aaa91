/*
 * Carries the fields for linking a role to a book, along with the link's order, creator and
 * application ids.
 */
package com.calvevan.reading.param.bookRoleRelate;

import com.we.base.common.param.BaseParam;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
public class BookRoleRelateAddParam extends BaseParam {

    /**书籍id*/
    private long bookId;

    /**角色id*/
    private long roleId;

    /**顺序号*/
    private int orderNo;

    /**创建者id*/
    private long createrId;

    /**应用 id*/
    private long appId;

    /**
     * Sets only the pair of ids, so orderNo, createrId and appId stay 0 until their Lombok setters
     * are called.
     */
    public BookRoleRelateAddParam(long bookId, long roleId){
        this.bookId = bookId;
        this.roleId = roleId;
    }

}
