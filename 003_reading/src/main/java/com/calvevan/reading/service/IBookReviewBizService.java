/*
 * Book reviews can be listed with paging, added, deleted and fetched by id, and there are task
 * queries that split a task's students into those who submitted and those who did not. Each task
 * query takes a BookReviewFindParam, so one param can drive all of them.
 */
package com.calvevan.reading.service;

import com.calvevan.reading.dto.BookReviewDto;
import com.calvevan.reading.param.BookReviewAddParam;
import com.calvevan.reading.param.BookReviewFindParam;
import com.we.base.user.dto.SimpleUserDetailDto;
import com.we.core.db.page.Page;

import java.util.List;
import java.util.Map;

public interface IBookReviewBizService {

    /**
     * Returns Object, so callers must know the concrete shape the implementation builds.
     */
    Object getTaskStudentSubmit(BookReviewFindParam bookReviewFindParam);

    /**
     * Returns user details rather than reviews, because these students have no review to show.
     */
    List<SimpleUserDetailDto> NotSubmitteds(BookReviewFindParam bookReviewFindParam);

    List<BookReviewDto> Submitteds(BookReviewFindParam bookReviewFindParam);

    Page<BookReviewDto> list(BookReviewFindParam searchBookReviewParam, Page page);

    BookReviewDto addBookReview(BookReviewAddParam bookReviewAddParam);

    int delete(long id);

    /**
     * Takes a boxed Long, unlike delete, so a null id can reach the implementation.
     */
    BookReviewDto get(Long id);

    /**
     * The counts come back as a map with String keys, not as a typed DTO.
     */
    Map<String, Object> getTaskBookSubmitSize(BookReviewFindParam bookReviewFindParam);

	List<Long> findTaskUserIds(BookReviewFindParam bookReviewFindParam);
}
