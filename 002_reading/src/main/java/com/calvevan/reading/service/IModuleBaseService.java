package com.calvevan.reading.service;

import com.calvevan.reading.dto.ModuleDto;
import com.calvevan.reading.param.homePageConfig.ModuleAddParam;
import com.calvevan.reading.param.homePageConfig.ModuleUpdateParam;
import com.we.base.common.service.IBaseService;

/**
 * 模块表 的基础服务（基础）
 */
public interface IModuleBaseService extends IBaseService<ModuleDto, ModuleAddParam, ModuleUpdateParam> {

}
