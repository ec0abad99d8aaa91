/*
 * Mapper for book reviews: lists reviews with or without paging and updates a review's like and
 * comment counters from an update parameter object.
 */
package com.calvevan.reading.dao;

import com.calvevan.reading.dto.BookReviewDto;
import com.calvevan.reading.entity.BookReviewEntity;
import com.calvevan.reading.param.BookReviewFindParam;
import com.calvevan.reading.param.BookReviewUpdateParam;
import com.we.core.db.base.BaseMapper;
import com.we.core.db.page.Page;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface BookReviewBaseDao extends BaseMapper<BookReviewEntity>{

	/**
	 * 查询书评列表
	 * @param param
	 * @param page
	 * @return
	 */
	List<BookReviewDto> list(@Param("param") BookReviewFindParam param, @Param("page") Page page);

	/**
	 * 修改书评点赞数
	 * @param param
	 */
	void updateLikeCount(@Param("param") BookReviewUpdateParam param);

	/**
	 * Counterpart of the like-count update for the comment counter, taking the same parameter
	 * type.
	 */
	void updateCommentCount(@Param("param") BookReviewUpdateParam param);

	/**
	 * Overloads list without a page; MyBatis keys mapped statements by method name, so both
	 * overloads run the same statement.
	 */
	List<BookReviewDto> list(@Param("param") BookReviewFindParam param);

}
