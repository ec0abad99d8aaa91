package com.calvevan.reading.service;

import com.calvevan.reading.dto.BookCatalogContentDto;
import com.calvevan.reading.param.BookCatalogContentAddParam;
import com.calvevan.reading.param.BookCatalogContentUpdateParam;
import com.we.base.common.service.IBaseService;

/**
 * RC_RAW_BOOK_CATALOG_CONTENT Service编写
 */
public interface IBookCatalogContentBaseService extends IBaseService<BookCatalogContentDto,BookCatalogContentAddParam,BookCatalogContentUpdateParam>{

}
