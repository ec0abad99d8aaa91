/*
 * Declares the book cover link service on the shared base contract. It has a single-result lookup
 * by BookCoverRelateSearchParam and a deletion keyed by book id.
 */
package com.calvevan.reading.service;

import com.calvevan.reading.dto.BookCoverRelateDto;
import com.calvevan.reading.param.bookCoverRelate.BookCoverRelateAddParam;
import com.calvevan.reading.param.bookCoverRelate.BookCoverRelateSearchParam;
import com.calvevan.reading.param.bookCoverRelate.BookCoverRelateUpdateParam;
import com.we.base.common.service.IBaseService;

/**
 * 新接口 图书封面关联关系表
 */


public interface IBookCoverRelateBaseService extends IBaseService<BookCoverRelateDto, BookCoverRelateAddParam, BookCoverRelateUpdateParam>{

    /**
     * 根据图书id获取封面
     * @param bookCoverRelateSearchParam 封面实体类
     * @return BookCoverRelateDto
     */
    BookCoverRelateDto findByParam(BookCoverRelateSearchParam bookCoverRelateSearchParam);

    /**
     * Keyed by a primitive book id, so no null input is possible, and its result is an int.
     */
    int deleteByBookId(long bookId);
}
