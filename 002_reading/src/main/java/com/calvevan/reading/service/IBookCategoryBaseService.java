/*
 * Declares the book category service on the shared base contract. It offers an unfiltered list,
 * single and list lookups by BookCategorySearchParam, and a name lookup by category id.
 */
package com.calvevan.reading.service;

import com.calvevan.reading.dto.BookCategoryDto;
import com.calvevan.reading.param.BookCategoryAddParam;
import com.calvevan.reading.param.BookCategorySearchParam;
import com.calvevan.reading.param.BookCategoryUpdateParam;
import com.we.base.common.service.IBaseService;

import java.util.List;

/**
 * RC_RAW_BOOK_CATEGORY Service编写
 */
public interface IBookCategoryBaseService extends IBaseService<BookCategoryDto,BookCategoryAddParam,BookCategoryUpdateParam>{

    List<BookCategoryDto> list();

    /**
     * Returns one DTO, while listByParam, which takes the same parameter type, returns a list.
     */
    BookCategoryDto findByParam(BookCategorySearchParam bookCategorySearchParam);

    /**
     * 获取图书分类名称
     */
    String getBookCategoryName(long categoryId);

    List<BookCategoryDto> listByParam(BookCategorySearchParam bookCategorySearchParam);
}
