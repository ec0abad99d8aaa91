/*
 * Adds filtered-list, single-record and delete calls to the shared base service typed for LikeDto.
 */
package com.calvevan.reading.service;

import com.calvevan.reading.dto.LikeDto;
import com.calvevan.reading.param.like.LikeAddParam;
import com.calvevan.reading.param.like.LikeSearchParam;
import com.calvevan.reading.param.like.LikeUpdateParam;
import com.we.base.common.service.IBaseService;

import java.util.List;

public interface ILikeBaseService extends IBaseService<LikeDto, LikeAddParam, LikeUpdateParam> {
	public List<LikeDto> listByParam(LikeSearchParam searchParam);
	/**
	 * Single-result counterpart of listByParam with the same LikeSearchParam; it returns one
	 * LikeDto rather than a list.
	 */
	public LikeDto getByParam(LikeSearchParam searchParam);
	public int deleteByParam(LikeUpdateParam likeUpdateParam);
}
