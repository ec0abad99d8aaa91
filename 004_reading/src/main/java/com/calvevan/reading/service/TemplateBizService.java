/*
 * Passes the template list query straight to the template base service and returns its result
 * unchanged, with no filtering or conversion of its own.
 */
package com.calvevan.reading.service;

import com.calvevan.reading.dto.TemplateDto;
import com.calvevan.reading.param.TemplateListParam;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class TemplateBizService implements ITemplateBizService{

    @Autowired
    private ITemplateBaseService templateBaseService;

    @Override
    public List<TemplateDto> list(TemplateListParam templateListParam) {
        return templateBaseService.list(templateListParam);
    }
}
