package com.calvevan.reading.param;

import com.calvevan.reading.param.homePageConfig.ModuleAddParam;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

/**
 * 添加模块：模块字段加上子模块（素养标签类型的模块使用）
 */
@EqualsAndHashCode(callSuper = false)
@Data
public class ModuleBizAddParam extends ModuleAddParam {

    // 子模块
    private List<ModuleAddParam> moduleAddParams;
}
