/*
 * Mapper for questions: paged and unpaged listing, a row count for the same filter, a count over
 * ability search parameters, deletion by book id, and a list by book without ordering.
 */
package com.calvevan.reading.dao;

import com.calvevan.reading.dto.QuestionDto;
import com.calvevan.reading.entity.QuestionEntity;
import com.calvevan.reading.param.QuestionAbilitySearchParam;
import com.calvevan.reading.param.QuestionListParam;
import com.we.core.db.base.BaseMapper;
import com.we.core.db.page.Page;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface QuestionBaseDao extends BaseMapper<QuestionEntity>{

	/**
	 * 查询问题列表
	 * @param listParam
	 * @param page
	 * @return
	 */
	List<QuestionDto> list(@Param("listParam") QuestionListParam listParam, Page page);
	
	/**
	 * 查询不用分页的问题列表
	 * @param listParam
	 * @return
	 */
	List<QuestionDto> list(@Param("listParam") QuestionListParam listParam);
	
	/**
	 * Counts rows for the same listParam filter type that list takes.
	 */
	int getListSize(@Param("listParam") QuestionListParam listParam);

	int getQuestionAbilityNum(@Param("searchParam") QuestionAbilitySearchParam searchParam);

	/**
	 * Returns the number of deleted question rows.
	 */
	int deleteByBookId(@Param("bookId") long bookId);

	/***根据绘本id查询题目，且不按顺序排列*/
	List<QuestionDto> listNoOrder(@Param("listParam") QuestionListParam listParam);
}
