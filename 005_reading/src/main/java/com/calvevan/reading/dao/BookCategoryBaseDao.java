/*
 * Declares the MyBatis mapper for book categories: the base mapper supplies generic entity
 * operations, and these methods add category listing, a single lookup by search parameter and a
 * name lookup by id.
 */
package com.calvevan.reading.dao;

import com.calvevan.reading.dto.BookCategoryDto;
import com.calvevan.reading.entity.BookCategoryEntity;
import com.calvevan.reading.param.BookCategorySearchParam;
import com.we.core.db.base.BaseMapper;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface BookCategoryBaseDao extends BaseMapper<BookCategoryEntity>{

	/**
	 * 查询所有二级图书分类
	 * @return
	 */
	List<BookCategoryDto> list ();

	/**
	 * 查询一级分类详情,父id和名字
	 * @param param
	 * @return
	 */
	BookCategoryDto findByParam(@Param("param") BookCategorySearchParam param);

	/**
	 * 查询当前的图书分类名称
	 * @param id
	 * @return
	 */
	String getBookCategoryName(long id);

	/**
	 * 查询图书分类列表
	 * @param param
	 * @return
	 */
	List<BookCategoryDto> listByParam(@Param("param") BookCategorySearchParam param);

}
