package com.calvevan.reading.service;

import com.calvevan.reading.dto.BookCatalogDto;
import com.calvevan.reading.param.BookCatalogAddParam;
import com.calvevan.reading.param.BookCatalogUpdateParam;
import com.we.base.common.service.IBaseService;

/**
 * RC_RAW_BOOK_CATALOG Service编写
 */
public interface IBookCatalogBaseService extends IBaseService<BookCatalogDto,BookCatalogAddParam,BookCatalogUpdateParam>{

}
