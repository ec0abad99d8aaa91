package com.calvevan.reading.service;

import com.calvevan.reading.dto.PatternDto;
import com.calvevan.reading.param.PatternAddParam;
import com.calvevan.reading.param.PatternListParam;
import com.calvevan.reading.param.PatternUpdateParam;
import com.we.base.common.service.IBaseService;

import java.util.List;

/**
 * 模式表 的基础服务（基础）
 */
public interface IPatternBaseService extends IBaseService<PatternDto, PatternAddParam, PatternUpdateParam>{

    /**
     * 模式列表
     * @param patternListParam 封装参数
     */
    List<PatternDto> listAll(PatternListParam patternListParam);

    /**
     * 删除缓存
     */
    void delCache(PatternListParam patternListParam);

    /**
     * 模式列表
     * @param patternListParam 封装参数
     */
    List<PatternDto> listByParam(PatternListParam patternListParam);
}
