/*
 * Manages a user's bookshelf. Adding a book rejects duplicates, listing attaches each book's
 * e-book file info from EbookBizService, and existence checks whether any shelf row matches. Both
 * add and existence rely on the base list query, here filtered by user and book.
 */
package com.calvevan.reading.service;

import com.calvevan.reading.dto.BookshelfBizDto;
import com.calvevan.reading.dto.BookshelfDto;
import com.calvevan.reading.dto.EbookDto;
import com.calvevan.reading.param.BookshelfAddParam;
import com.calvevan.reading.param.BookshelfListParam;
import com.calvevan.reading.param.ebook.EbookSearchParam;
import com.we.base.utils.bean.BeanTransferUtil;
import com.we.core.common.util.CollectionUtil;
import com.we.core.common.util.ExceptionUtil;
import com.we.core.common.util.Util;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class BookshelfBizService implements IBookshelfBizService {
	@Autowired
    private IBookshelfBaseService bookshelfBaseService;
	
	@Autowired
	private IEbookBizService ebookBizService;

	@Override
	public BookshelfDto add(BookshelfAddParam addParam) {
        // Duplicate check: a shelf row with the same user id and book id makes add throw with a
        // message that the book is already on the shelf; otherwise the param is inserted.
        BookshelfListParam bookshelfListParam = new BookshelfListParam();
	    bookshelfListParam.setUserId(addParam.getUserId());
	    bookshelfListParam.setBookId(addParam.getBookId());
        
        List<BookshelfDto> list = bookshelfBaseService.list(bookshelfListParam);
        if (!Util.isEmpty(list)) {
            throw ExceptionUtil.pEx("这本书已经在您的书架中");
        }
		BookshelfDto bookshelfDto = bookshelfBaseService.addOne(addParam);
        return bookshelfDto;
	}

    @Override
    public List<BookshelfBizDto> list(BookshelfListParam bookshelfListParam) {
        List<BookshelfBizDto> result = CollectionUtil.list();
        List<BookshelfDto> bookshelfDtos = bookshelfBaseService.list(bookshelfListParam);
        // With no shelf rows the result is an empty list, not null.
        if(!Util.isEmpty(bookshelfDtos)) {
            bookshelfDtos.stream().forEach(e -> {
                // Each shelf row is copied into a BookshelfBizDto, then the e-book for its book id
                // supplies the format type, path and URL. Rows with no e-book are still returned,
                // with those fields unset.
                BookshelfBizDto bookshelfBizDto = BeanTransferUtil.toObject(e, BookshelfBizDto.class);
                EbookSearchParam ebookSearchParam = new EbookSearchParam(bookshelfBizDto.getBookId());
                EbookDto ebookDto = ebookBizService.listByParam(ebookSearchParam);
                if(!Util.isEmpty(ebookDto)) {
                    bookshelfBizDto.setFormatType(ebookDto.getFormatType());
                    bookshelfBizDto.setPathUrl(ebookDto.getPathUrl());
                    bookshelfBizDto.setPath(ebookDto.getPath());
                }
                result.add(bookshelfBizDto);
            });
        }

        return result;
    }

    @Override
    public boolean existence(BookshelfListParam bookshelfListParam) {
        List<BookshelfDto> list = bookshelfBaseService.list(bookshelfListParam);
        // True when at least one shelf row matches the given filters.
        if (Util.isEmpty(list)) {
            return false;
        }
        return true;
    }
}
