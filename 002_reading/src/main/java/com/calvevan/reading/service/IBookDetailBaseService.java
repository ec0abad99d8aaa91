/*
 * Declares the book detail service, which reuses BookDetailAddParam for both the add and the
 * update type.
 */
package com.calvevan.reading.service;

import com.calvevan.reading.dto.BookDetailDto;
import com.calvevan.reading.param.BookDetailAddParam;
import com.we.base.common.service.IBaseService;

import java.util.List;

/**
 * RC_RAW_BOOK_DETAIL Service编写
 */
public interface IBookDetailBaseService extends IBaseService<BookDetailDto,BookDetailAddParam,BookDetailAddParam>{

    List<BookDetailDto> list(long bookId);

    int deleteByBookId(long bookId);

    /**
     * Returns a single DTO for a book id, while list returns all DTOs for it.
     */
    BookDetailDto getByBookId(long bookId);
}
