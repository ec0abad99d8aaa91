/*
 * Request body carrying the bookshelf entry ids to delete together.
 */
package com.calvevan.reading.param;

import lombok.Data;

import java.util.List;

/**
 * 书架批量删除的id集合
 */
@Data
public class BookshelfBatchParam {

    private List<Long> ids;
}
