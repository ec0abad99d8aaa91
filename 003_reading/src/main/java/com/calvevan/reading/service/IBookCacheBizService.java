package com.calvevan.reading.service;

import com.calvevan.reading.dto.BookDto;
import com.calvevan.reading.param.BookCacheBizAddParam;

import java.util.List;

/**
 * Declares only a read by display order and a single insert; there is no update or delete here.
 */
public interface IBookCacheBizService {

    /**
     * @Title: list
     * @Description: 按封面显示顺序查询书目缓存表记录
     * @Param: [showIndex]
     * @Return: java.util.List<com.calvevan.reading.dto.BookDto>
     * @Throws:
     */
    List<BookDto> list(long showIndex);

    /**
     * @Title: addOne
     * @Description: 插入一条书目缓存记录
     * @Param: [bookCacheAddParam]
     * @Return: void
     * @Throws:
     */

    void addOne(BookCacheBizAddParam bookCacheAddParam);

}
