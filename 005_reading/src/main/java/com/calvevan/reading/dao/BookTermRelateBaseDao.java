/*
 * Mapper for book relevance rows, listing and deleting them by book id.
 */
package com.calvevan.reading.dao;

import com.calvevan.reading.dto.BookTermRelateDto;
import com.calvevan.reading.entity.BookTermRelateEntity;
import com.we.core.db.base.BaseMapper;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * 绘本相关度 Dao接口
 */
public interface BookTermRelateBaseDao extends BaseMapper<BookTermRelateEntity>{

    /**
     * The book id is bound as bookId in the mapped SQL.
     */
    List<BookTermRelateDto> list (@Param("bookId") long bookId);

    /**
     * Returns the number of deleted rows.
     */
    int deleteByBookId(@Param("bookId") long bookId);
}
