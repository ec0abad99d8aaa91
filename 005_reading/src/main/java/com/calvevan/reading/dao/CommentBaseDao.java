/*
 * Mapper for comments, adding a paged query filtered by a comment search parameter.
 */
package com.calvevan.reading.dao;

import com.calvevan.reading.dto.CommentDto;
import com.calvevan.reading.entity.CommentEntity;
import com.calvevan.reading.param.comment.CommentSearchParam;
import com.we.core.db.base.BaseMapper;
import com.we.core.db.page.Page;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 *评论 Dao接口*/
public interface CommentBaseDao extends BaseMapper<CommentEntity>{
	/**
	 * The filter is bound as searchParam although the Java parameter is named paramDto; mapped SQL
	 * uses the annotation name.
	 */
	List<CommentDto> listByParam(@Param("searchParam") CommentSearchParam paramDto , @Param("page") Page page);
	
}
