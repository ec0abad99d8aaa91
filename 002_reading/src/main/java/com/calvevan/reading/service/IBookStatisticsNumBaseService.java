/*
 * Declares the book statistics service on the shared base contract. It has a single-record lookup
 * and a paged list by BookStatisticsNumSearchParam, an update returning int, a delete keyed by
 * book id, and a parameterless list of Long values.
 */
package com.calvevan.reading.service;

import com.calvevan.reading.dto.BookStatisticsNumDto;
import com.calvevan.reading.param.bookStatisticsNum.BookStatisticsNumAddParam;
import com.calvevan.reading.param.bookStatisticsNum.BookStatisticsNumSearchParam;
import com.calvevan.reading.param.bookStatisticsNum.BookStatisticsNumUpdateParam;
import com.we.base.common.service.IBaseService;
import com.we.core.db.page.Page;

import java.util.List;

/**
 * 新接口 图书数量统计表
 */


public interface IBookStatisticsNumBaseService extends IBaseService<BookStatisticsNumDto, BookStatisticsNumAddParam, BookStatisticsNumUpdateParam>{

    /**
     * Returns one DTO for the search parameter, while listByParam returns a page for the same
     * type.
     */
    BookStatisticsNumDto getOneByParam(BookStatisticsNumSearchParam bookStatisticsNumSearchParam);

    int updateInfo(BookStatisticsNumUpdateParam bookStatisticsNumUpdateParam);

    int deleteNoteNumByBook(long bookId);

    /**
     * 精度阅读
     * @param bookStatisticsNumSearchParam
     * @param page
     * @return
     */
    Page<BookStatisticsNumDto> listByParam(BookStatisticsNumSearchParam bookStatisticsNumSearchParam, Page page);

    /**
     * Takes no argument and returns a list of Long values.
     */
    List<Long> listOrderByReadNum();
}
