package com.calvevan.reading.service;

import com.calvevan.reading.dto.ReadingDto;
import com.calvevan.reading.param.ReadingAddParam;
import com.calvevan.reading.param.ReadingUpdateParam;
import com.we.base.common.service.IBaseService;

/**
 * 阅读主表 的基础服务（基础）
 */
public interface IReadingBaseService extends IBaseService<ReadingDto, ReadingAddParam, ReadingUpdateParam>{

}
