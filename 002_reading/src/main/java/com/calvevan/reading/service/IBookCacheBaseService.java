package com.calvevan.reading.service;

import com.calvevan.reading.dto.BookCacheDto;
import com.calvevan.reading.param.BookCacheAddParam;
import com.calvevan.reading.param.BookCacheSearchParam;
import com.calvevan.reading.param.BookCacheUpdateParam;
import com.we.base.common.service.IBaseService;

import java.util.List;

/**
 * RC_RAW_BOOK_CACHE Service编写
 */
public interface IBookCacheBaseService extends IBaseService<BookCacheDto,BookCacheAddParam,BookCacheUpdateParam>{

    /**
     * 批量删除数据
     *
     * @param userId  用户id
     * @param bookIds 图书id列表
     */
    void deleteBatch(long userId, List<Long> bookIds);

    /**
     * 删除单条数据
     *
     * @param userId 用户id
     * @param bookId 图书id
     */
    void deleteOne(long userId, long bookId);

    /**
     * Unpaged lookup by search param. deleteBatch and deleteOne instead take a user id with book
     * ids and return nothing.
     */
    List<BookCacheDto> list(BookCacheSearchParam bookCacheSearchParam);
}
