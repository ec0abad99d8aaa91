/*
 * Holds criteria for looking up book–role links, either by book alone or by book and role
 * together.
 */
package com.calvevan.reading.param.bookRoleRelate;

import com.we.base.common.param.BaseParam;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
public class BookRoleRelateSearchParam extends BaseParam{

    /**书籍id*/
    private long bookId;

    /**角色id*/
    private long roleId;

    public BookRoleRelateSearchParam(long bookId, long roleId){
        this.bookId = bookId;
        this.roleId = roleId;
    }

    /**
     * Leaves roleId at 0; for example, new BookRoleRelateSearchParam(5) has bookId 5 and roleId 0.
     */
    public BookRoleRelateSearchParam(long bookId){
        this.bookId = bookId;
    }
}
