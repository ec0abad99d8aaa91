/*
 * Lists a book's categories and deletes them, both keyed by book id.
 */
package com.calvevan.reading.service;

import com.calvevan.reading.dto.BookCategoryDto;

import java.util.List;

public interface IBookCategoryBizService {

    List<BookCategoryDto> list(long bookId);

    int deleteByBookId(long bookId);
}
