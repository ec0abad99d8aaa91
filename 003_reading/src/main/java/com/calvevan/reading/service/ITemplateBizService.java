/*
 * Declares one query that returns the TemplateDto list matching a TemplateListParam.
 */
package com.calvevan.reading.service;

import com.calvevan.reading.dto.TemplateDto;
import com.calvevan.reading.param.TemplateListParam;

import java.util.List;

public interface ITemplateBizService {

    public List<TemplateDto> list(TemplateListParam param);
}
