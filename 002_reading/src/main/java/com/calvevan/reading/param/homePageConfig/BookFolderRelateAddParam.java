/*
 * Holds the input for linking a book to a folder at a given orderNo, with Lombok @Data accessors.
 */
package com.calvevan.reading.param.homePageConfig;

import com.we.base.common.param.BaseParam;

import lombok.Data;

@Data
public class BookFolderRelateAddParam extends BaseParam{

    private long folderId;

    private long bookId;

    private int orderNo;

    private long createrId;

    private long appId;
}
