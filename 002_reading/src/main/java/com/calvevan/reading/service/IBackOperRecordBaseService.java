package com.calvevan.reading.service;

import com.calvevan.reading.dto.BackOperRecordDto;
import com.calvevan.reading.param.homePageConfig.BackOperRecordAddParam;
import com.calvevan.reading.param.homePageConfig.BackOperRecordUpdateParam;
import com.we.base.common.service.IBaseService;

/**
 * RC_RAW_BAC_OPER_RECORD Service编写
 */
public interface IBackOperRecordBaseService extends IBaseService<BackOperRecordDto,BackOperRecordAddParam,BackOperRecordUpdateParam>{

}
