/*
 * Keeps a per-user list of cached books and returns it as book details. Listing reads the user's
 * cache rows, loads the matching books by id, copies each cache row's create time onto its book,
 * resolves a friendly cover URL, and sorts the books by that time. Adding first checks for an
 * existing row for the same book and user, so a repeated add is ignored.
 */
package com.calvevan.reading.service;

import com.calvevan.reading.dto.BookCacheDto;
import com.calvevan.reading.dto.BookDto;
import com.calvevan.reading.param.BookCacheAddParam;
import com.calvevan.reading.param.BookCacheBizAddParam;
import com.calvevan.reading.param.BookCacheSearchParam;
import com.tfedu.fileserver.service.FilePathService;
import com.we.core.common.util.Util;

import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class BookCacheBizService implements IBookCacheBizService {
    @Autowired
    private IBookCacheBaseService bookCacheBaseService;
    @Autowired
    private IBookBaseService bookBaseService;
    @Autowired
    private FilePathService filePathService;

    @Override
    public List<BookDto> list(long userId) {
        List<BookCacheDto> list = bookCacheBaseService.list(new BookCacheSearchParam(userId));

        // When there are no cache rows, the result is null, not an empty list.
        if (Util.isEmpty(list)) {
            return null;
        }

        // Collectors.toMap throws IllegalStateException if two cache rows share a book id. The map
        // lets each loaded book find its cache row by id.
        Map<Long, BookCacheDto> bookCacheDtoMap = list.stream()
                                                      .collect(Collectors.toMap(p -> p.getBookId(), p -> p));

        List<Long> bookIds = list.stream()
                                 .map(p -> p.getBookId())
                                 .collect(Collectors.toList());

        List<BookDto> bookDtos = bookBaseService.listByIds(bookIds);
        bookDtos.stream()
                .forEach(p -> {
                    // The create time shown is when the book was cached, not when the book was
                    // made.
                    BookCacheDto bookCacheDto = bookCacheDtoMap.get(p.getId());
                    p.setCreateTime(bookCacheDto.getCreateTime());
                    p.setCoverUrl(filePathService.GetFriendlyURLString(p.getCoverPath()));
                });
        // The sort is ascending, so the earliest cached book comes first.
        bookDtos.sort(Comparator.comparing(BookDto::getCreateTime));
        return bookDtos;
    }

    @Override
    public void addOne(BookCacheBizAddParam addParam) {
        List<BookCacheDto> list = bookCacheBaseService.list(new BookCacheSearchParam(addParam.getBookId(), addParam.getUserId()));

        // Any existing row for this book and user ends the call, so the same book is never cached
        // twice through this method.
        if (!Util.isEmpty(list)) {
            return;
        }

        bookCacheBaseService.addOne(new BookCacheAddParam(addParam.getBookId(), addParam.getUserId()));
    }
}
