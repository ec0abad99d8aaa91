/*
 * Declares the bookshelf service, which adds an unpaged list query by BookshelfListParam to the
 * shared base contract.
 */
package com.calvevan.reading.service;

import com.calvevan.reading.dto.BookshelfDto;
import com.calvevan.reading.param.BookshelfAddParam;
import com.calvevan.reading.param.BookshelfListParam;
import com.calvevan.reading.param.BookshelfUpdateParam;
import com.we.base.common.service.IBaseService;

import java.util.List;

/**
 * RC_RAW_BOOKSHELF Service编写
 */
public interface IBookshelfBaseService extends IBaseService<BookshelfDto,BookshelfAddParam,BookshelfUpdateParam>{

    /**
     * Returns a plain List and takes no Page argument.
     */
    List<BookshelfDto> list(BookshelfListParam bookshelfListParam);
}
