/*
 * Request body carrying the book ids that one batch operation acts on.
 */
package com.calvevan.reading.param;

import lombok.Data;

import java.util.List;

/**
 * 书籍批量操作（删除、上架、下架）的id集合
 */
@Data
public class BookBatchParam {

    private List<Long> ids;
}
