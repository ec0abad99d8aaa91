/*
 * Extends the shared base service, typed with the guide-resource DTO, add-param and update-param
 * classes. It adds a filtered list, a filtered delete, a paged play-number listing and a
 * play-number increment by id.
 */
package com.calvevan.reading.service;

import com.calvevan.reading.dto.GuideResourceDto;
import com.calvevan.reading.param.guideResource.GuideResourceAddParam;
import com.calvevan.reading.param.guideResource.GuideResourceSearchParam;
import com.calvevan.reading.param.guideResource.GuideResourceUpdateParam;
import com.we.base.common.service.IBaseService;
import com.we.core.db.page.Page;

import java.util.List;

public interface IGuideResourceBaseService extends IBaseService<GuideResourceDto, GuideResourceAddParam, GuideResourceUpdateParam> {

	public List<GuideResourceDto> listByParam(GuideResourceSearchParam param);
	
	/**
	 * The filter argument is the update-param class rather than GuideResourceSearchParam, and the
	 * call returns an int.
	 */
	public int deleteByParam(GuideResourceUpdateParam param);
	
    public Page<GuideResourceDto> listOrderByPlayNum(GuideResourceSearchParam param, Page page);
    
    public int addPlayNum(long guideResourceId);
}
