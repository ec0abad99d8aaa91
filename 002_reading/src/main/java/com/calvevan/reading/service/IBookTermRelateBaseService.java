/*
 * Declares the book term link service, which lists and deletes links by a primitive book id on the
 * shared base contract.
 */
package com.calvevan.reading.service;

import com.calvevan.reading.dto.BookTermRelateDto;
import com.calvevan.reading.param.BookTermRelateAddParam;
import com.calvevan.reading.param.BookTermRelateUpdateParam;
import com.we.base.common.service.IBaseService;

import java.util.List;

/**
 * RC_RAW_BOOK_TERM_RELATE Service编写
 */
public interface IBookTermRelateBaseService extends IBaseService<BookTermRelateDto,BookTermRelateAddParam,BookTermRelateUpdateParam>{

    List<BookTermRelateDto> list(long bookId);

    /**
     * Returns an int, like the deleteByBookId methods on the other link services.
     */
    int deleteByBookId(long bookId);
}
