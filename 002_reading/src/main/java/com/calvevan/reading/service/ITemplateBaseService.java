package com.calvevan.reading.service;

import com.calvevan.reading.dto.TemplateDto;
import com.calvevan.reading.param.TemplateAddParam;
import com.calvevan.reading.param.TemplateListParam;
import com.calvevan.reading.param.TemplateUpdateParam;
import com.we.base.common.service.IBaseService;

import java.util.List;

/**
 * 模板表 的基础服务
 */
public interface ITemplateBaseService extends IBaseService<TemplateDto,TemplateAddParam,TemplateUpdateParam> {
    /**
     * 模板表列表
     * @param templateListParam 参数实体类
     */
    List<TemplateDto> list(TemplateListParam templateListParam);
}
