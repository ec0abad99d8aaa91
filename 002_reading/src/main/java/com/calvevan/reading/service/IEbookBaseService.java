/*
 * Declares the ebook link service, with list and delete operations keyed by its search and update
 * parameters.
 */
package com.calvevan.reading.service;

import com.calvevan.reading.dto.EbookDto;
import com.calvevan.reading.param.ebook.EbookAddParam;
import com.calvevan.reading.param.ebook.EbookSearchParam;
import com.calvevan.reading.param.ebook.EbookUpdateParam;
import com.we.base.common.service.IBaseService;

import java.util.List;

/**
 * RC_RAW_ALI_EBOOK_REL_BOOK Service编写
 */
public interface IEbookBaseService extends IBaseService<EbookDto,EbookAddParam,EbookUpdateParam>{

    List<EbookDto> listByParam(EbookSearchParam ebookSearchParam);

    /**
     * Takes the update parameter type as its delete criteria and returns an int.
     */
    int deleteByParam(EbookUpdateParam ebookUpdateParam);
}
