/*
 * Lists template DTOs filtered by a TemplateListParam, which is bound as "param" for the SQL.
 */
package com.calvevan.reading.dao;

import com.calvevan.reading.dto.TemplateDto;
import com.calvevan.reading.entity.TemplateEntity;
import com.calvevan.reading.param.TemplateListParam;
import com.we.core.db.base.BaseMapper;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface TemplateBaseDao extends BaseMapper<TemplateEntity> {
    List<TemplateDto> list(@Param("param") TemplateListParam param);
}
