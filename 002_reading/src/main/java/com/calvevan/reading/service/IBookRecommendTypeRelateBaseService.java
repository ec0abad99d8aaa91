/*
 * Declares the book recommend-type link service, which lists and deletes links by a primitive book
 * id.
 */
package com.calvevan.reading.service;

import com.calvevan.reading.dto.BookRecommendTypeRelateDto;
import com.calvevan.reading.param.BookRecommendTypeRelateAddParam;
import com.calvevan.reading.param.BookRecommendTypeRelateUpdateParam;
import com.we.base.common.service.IBaseService;

import java.util.List;

/**
 * RC_RAW_BOOK_RECOMMEND_TYPE_RELATE Service编写
 */
public interface IBookRecommendTypeRelateBaseService extends IBaseService<BookRecommendTypeRelateDto,BookRecommendTypeRelateAddParam,BookRecommendTypeRelateUpdateParam>{

    /**
     * The explicit public modifier changes nothing, since interface methods are implicitly public.
     */
    public List<BookRecommendTypeRelateDto> list(long bookId);

    int deleteByBookId(long bookId);
}
