/*
 * Mapper for book detail rows that adds listing by book id, a single fetch by book id and deletion
 * by book id.
 */
package com.calvevan.reading.dao;

import com.calvevan.reading.dto.BookDetailDto;
import com.calvevan.reading.entity.BookDetailEntity;
import com.we.core.db.base.BaseMapper;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface BookDetailBaseDao extends BaseMapper<BookDetailEntity>{

    /**
     * Returns the count of deleted rows for that book.
     */
    int deleteByBookId(@Param("bookId") long bookId);

    /**
     * 查询绘本详情
     * @param bookId
     * @return
     */
    List<BookDetailDto> list(@Param("bookId") long bookId);

    /**
     * 根据绘本id获得绘本详情
     * @param bookId
     * @return
     */
    BookDetailDto getByBookId(@Param("bookId") long bookId);

}
