/*
 * Carries the values for updating a book-folder relation by id, with Lombok @Data accessors.
 */
package com.calvevan.reading.param.homePageConfig;

import com.we.base.common.param.BaseParam;

import lombok.Data;

@Data
public class BookFolderRelateUpdateParam extends BaseParam{

    private long id;

    private long folderId;

    private long bookId;

    private int orderNo;

}
