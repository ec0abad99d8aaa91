/*
 * Holds search values for book-folder relations, with Lombok accessors plus no-argument and
 * all-arguments constructors.
 */
package com.calvevan.reading.param.homePageConfig;

import com.we.base.common.param.BaseParam;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class BookFolderRelateSearchParam extends BaseParam{

    private long id;

    private long folderId;

    private long bookId;

    private int orderNo;

    /**
     * Fills only folderId and leaves id, bookId and orderNo at 0.
     */
    public BookFolderRelateSearchParam(long folderId) {
        this.folderId = folderId;
    }

}
