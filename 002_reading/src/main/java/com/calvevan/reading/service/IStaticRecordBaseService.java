/*
 * Extends the shared base service for StaticRecordDto with one extra lookup.
 */
package com.calvevan.reading.service;

import com.calvevan.reading.dto.StaticRecordDto;
import com.calvevan.reading.param.StaticRecordAddParam;
import com.calvevan.reading.param.StaticRecordUpdateParam;
import com.we.base.common.service.IBaseService;

/**
 * 统计表（基础）
 */
public interface IStaticRecordBaseService extends IBaseService<StaticRecordDto, StaticRecordAddParam, StaticRecordUpdateParam> {

	/**
	 * Selects by a single String code rather than by a search-param object.
	 */
	public StaticRecordDto getOneByParam(String code);

}
