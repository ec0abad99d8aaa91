package com.calvevan.reading.service;

import com.calvevan.reading.param.ModuleBizAddParam;

/**
 * 模块业务接口
 */
public interface IModuleBizService {

    /**
     * 添加模块及其子模块、关联内容
     */
    void addOne(ModuleBizAddParam addParam);
}
