/*
 * Returns the pattern records that match a PatternListParam. It passes the parameter straight to
 * the injected base service and hands back that service's list unchanged.
 */
package com.calvevan.reading.service;

import com.calvevan.reading.dto.PatternDto;
import com.calvevan.reading.param.PatternListParam;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class PatternBizService implements IPatternBizService {

    @Autowired
    private IPatternBaseService patternBaseService;

    @Override
    public List<PatternDto> listAll(PatternListParam param) {
        List<PatternDto> patternDtos = patternBaseService.listByParam(param);
        return patternDtos;
    }
}
