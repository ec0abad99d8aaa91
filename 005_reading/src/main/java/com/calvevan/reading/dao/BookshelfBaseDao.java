/*
 * Mapper for bookshelf entries that adds one filtered list query to the generic operations
 * inherited from the base mapper.
 */
package com.calvevan.reading.dao;

import com.calvevan.reading.dto.BookshelfDto;
import com.calvevan.reading.entity.BookshelfEntity;
import com.calvevan.reading.param.BookshelfListParam;
import com.we.core.db.base.BaseMapper;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface BookshelfBaseDao extends BaseMapper<BookshelfEntity>{

	/**
	 * 查询书架列表
	 * @param param
	 * @return
	 */
	List<BookshelfDto> list(@Param("param") BookshelfListParam param);

}
