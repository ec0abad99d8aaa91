/*
 * Ebook search returns a single EbookDto, not a list; deletion is driven by an update param and
 * returns an int.
 */
package com.calvevan.reading.service;

import com.calvevan.reading.dto.EbookDto;
import com.calvevan.reading.param.ebook.EbookAddParam;
import com.calvevan.reading.param.ebook.EbookSearchParam;
import com.calvevan.reading.param.ebook.EbookUpdateParam;

/**
 * ebook
 */
public interface IEbookBizService {
    EbookDto listByParam(EbookSearchParam param);

    int deleteByParam(EbookUpdateParam param);

    EbookDto addOne(EbookAddParam param);

}
