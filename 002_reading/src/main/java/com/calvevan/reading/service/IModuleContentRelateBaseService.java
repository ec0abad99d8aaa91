package com.calvevan.reading.service;

import com.calvevan.reading.dto.ModuleContentRelateDto;
import com.calvevan.reading.param.homePageConfig.ModuleContentRelateAddParam;
import com.calvevan.reading.param.homePageConfig.ModuleContentRelateUpdateParam;
import com.we.base.common.service.IBaseService;

/**
 * 模块内容关联表 的基础服务
 */
public interface IModuleContentRelateBaseService extends IBaseService<ModuleContentRelateDto,ModuleContentRelateAddParam,ModuleContentRelateUpdateParam> {

}
