/*
 * Declares the enclosure service, with list and delete operations keyed by its search and update
 * parameters on the shared base contract.
 */
package com.calvevan.reading.service;

import com.calvevan.reading.dto.EnclosureDto;
import com.calvevan.reading.param.EnclosureAddParam;
import com.calvevan.reading.param.EnclosureSearchParam;
import com.calvevan.reading.param.EnclosureUpdateParam;
import com.we.base.common.service.IBaseService;

import java.util.List;

/**
 * RC_RAW_BOOK_ENCLOSURE Service编写
 */
public interface IEnclosureBaseService extends IBaseService<EnclosureDto,EnclosureAddParam,EnclosureUpdateParam>{

    List<EnclosureDto> listByParam(EnclosureSearchParam enclosureSearchParam);

    /**
     * As in the ebook service, deletion takes the update parameter type as its criteria and
     * returns an int.
     */
    int deleteByParam(EnclosureUpdateParam enclosureUpdateParam);
}
