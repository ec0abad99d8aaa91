/*
 * Returns the PatternDto list selected by a PatternListParam through one listAll call.
 */
package com.calvevan.reading.service;

import com.calvevan.reading.dto.PatternDto;
import com.calvevan.reading.param.PatternListParam;

import java.util.List;

public interface IPatternBizService {

    List<PatternDto> listAll(PatternListParam patternListParam);

}
