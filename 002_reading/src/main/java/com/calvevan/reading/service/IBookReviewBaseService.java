/*
 * Declares the book review service. It has two list overloads over BookReviewFindParam, one of
 * them paged, and separate like-count and comment-count updates that both take
 * BookReviewUpdateParam.
 */
package com.calvevan.reading.service;

import com.calvevan.reading.dto.BookReviewDto;
import com.calvevan.reading.param.BookReviewAddParam;
import com.calvevan.reading.param.BookReviewFindParam;
import com.calvevan.reading.param.BookReviewUpdateParam;
import com.we.base.common.service.IBaseService;
import com.we.core.db.page.Page;

import java.util.List;

/**
 * RC_RAW_BOOK_REVIEW Service编写
 */
public interface IBookReviewBaseService extends IBaseService<BookReviewDto,BookReviewAddParam,BookReviewUpdateParam>{

    List<BookReviewDto> list(BookReviewFindParam bookReviewFindParam, Page page);

    /**
     * Both counter updates share one parameter type and return void, so callers receive no result
     * value.
     */
    void updateLikeCount(BookReviewUpdateParam bookReviewUpdateParam);

    void updateCommentCount(BookReviewUpdateParam bookReviewUpdateParam);

    List<BookReviewDto> list(BookReviewFindParam bookReviewFindParam);
}
