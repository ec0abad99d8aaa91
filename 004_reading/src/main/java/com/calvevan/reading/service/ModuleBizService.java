/*
 * Creates a module together with its content relations in one call. The top module is saved first
 * so its returned id can be attached to everything created after it. For the RECOMMEND_TYPES type,
 * each nested module param becomes a child whose parent is the top module, and each child's
 * relation params point at that child. For any other type, the top module's own relation params
 * are tied to it and saved in one batch.
 */
package com.calvevan.reading.service;

import com.calvevan.reading.dto.ModuleDto;
import com.calvevan.reading.enums.ModuleTypeEnum;
import com.calvevan.reading.param.ModuleBizAddParam;
import com.calvevan.reading.param.homePageConfig.ModuleAddParam;
import com.we.core.db.util.BeanTransferUtil;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * <p>
 * 模块 服务实现类
 * </p>
 *
 */
@Service
public class ModuleBizService implements IModuleBizService {

    @Autowired
    private IModuleBaseService moduleBaseService;

    @Autowired
    private IModuleContentRelateBaseService moduleContentRelateBaseService;


    public void addOne(ModuleBizAddParam addParam) {
        ModuleAddParam moduleAddParam = BeanTransferUtil.toObject(addParam, ModuleAddParam.class);
        ModuleDto moduleDto = moduleBaseService.addOne(moduleAddParam);
        if (ModuleTypeEnum.RECOMMEND_TYPES.intKey() == addParam.getType()) {
            addParam.getModuleAddParams().stream().forEach(e -> {
                e.setParentId(moduleDto.getId());
                // Each child must be saved before its relations, because their moduleId comes from
                // the id the child save returns.
                ModuleDto moduleDtoChild = moduleBaseService.addOne(e);
                e.getRelateAddParams().stream().forEach(relateAddParam -> {
                    relateAddParam.setModuleId(moduleDtoChild.getId());
                    moduleContentRelateBaseService.addOne(relateAddParam);
                });
            });
        } else {
            // Module ids are set on the caller's param objects before addBatch, so those lists are
            // changed for the caller too.
            addParam.getRelateAddParams().stream().forEach(e -> e.setModuleId(moduleDto.getId()));
            moduleContentRelateBaseService.addBatch(addParam.getRelateAddParams());
        }
    }

}
