/*
 * Declares the difficulty type service, which adds a parameterless list query to the shared base
 * contract.
 */
package com.calvevan.reading.service;

import com.calvevan.reading.dto.DiffTypeDto;
import com.calvevan.reading.param.DiffTypeAddParam;
import com.calvevan.reading.param.DiffTypeUpdateParam;
import com.we.base.common.service.IBaseService;

import java.util.List;

/**
 * RC_RAW_PRODUCT_CATALOG_DIFFICULTY Service编写
 */
public interface IDiffTypeBaseService extends IBaseService<DiffTypeDto,DiffTypeAddParam,DiffTypeUpdateParam>{

    /**
     * Takes no filter, so no argument can narrow its result.
     */
    List<DiffTypeDto> list();
}
