/*
 * Mapper for book cover relations, adding a single lookup driven by a search parameter and a bulk
 * delete keyed by book id to the generic base operations.
 */
package com.calvevan.reading.dao;

import com.calvevan.reading.dto.BookCoverRelateDto;
import com.calvevan.reading.entity.BookCoverRelateEntity;
import com.calvevan.reading.param.bookCoverRelate.BookCoverRelateSearchParam;
import com.we.core.db.base.BaseMapper;

import org.apache.ibatis.annotations.Param;

public interface BookCoverRelateBaseDao extends BaseMapper<BookCoverRelateEntity>{

	/**
	 * 查询BookCoverRelate实体
	 * @param param
	 * @return
	 */
	BookCoverRelateDto findByParam(@Param("param") BookCoverRelateSearchParam param);

	/**
	 * Returns the number of rows removed.
	 */
	int deleteByBookId(@Param("bookId") long bookId);
}
