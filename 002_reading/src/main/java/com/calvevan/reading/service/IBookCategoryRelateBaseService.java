/*
 * Declares the book-category link service, which lists and deletes links by a primitive book id on
 * the shared base contract.
 */
package com.calvevan.reading.service;

import com.calvevan.reading.dto.BookCategoryRelateDto;
import com.calvevan.reading.param.BookCategoryRelateAddParam;
import com.calvevan.reading.param.BookCategoryRelateUpdateParam;
import com.we.base.common.service.IBaseService;

import java.util.List;

/**
 * RC_RAW_BOOK_CATEGORY_RELATE Service编写
 */
public interface IBookCategoryRelateBaseService extends IBaseService<BookCategoryRelateDto,BookCategoryRelateAddParam,BookCategoryRelateUpdateParam>{

    List<BookCategoryRelateDto> list(long bookId);

    /**
     * Returns an int, unlike the folder link service's deleteBookRelate, which returns void.
     */
    int deleteByBookId(long bookId);
}
