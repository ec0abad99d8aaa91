/*
 * Provides reading-stage (学段) terms: either every value of ReadingTermEnum, or the terms linked to
 * one book, each turned into a ReadingTermDto with key, code and value. The per-book list is
 * cached under a key built from the book id, and deleting a book's links evicts that same key, so
 * the two annotation keys must stay identical.
 */
package com.calvevan.reading.service;

import com.calvevan.reading.dto.BookTermRelateDto;
import com.calvevan.reading.dto.ReadingTermDto;
import com.we.base.common.enums.reading.ReadingTermEnum;
import com.we.core.common.util.CollectionUtil;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.cache.annotation.CacheEvict;
import org.springframework.cache.annotation.Cacheable;
import org.springframework.stereotype.Service;

@Service
public class BookTermBizService implements IBookTermBizService {

    @Autowired
    private IBookTermRelateBaseService bookTermRelateBaseService;

    @Override
    public List<ReadingTermDto> list() {

        ReadingTermEnum[] values = ReadingTermEnum.values();

        List<ReadingTermDto> readingTermDtos = CollectionUtil.list();
        // The result follows the enum's declaration order.
        for (int i = 0; i < values.length; i++) {
            readingTermDtos.add(new ReadingTermDto(values[i].getKey(), values[i].getCode(), values[i].getValue()));
        }
        return readingTermDtos;
    }

    @Cacheable(value = "ReadingTermDto#600", key = "'BookTermBizService_list_'+#bookId")
    @Override
    public List<ReadingTermDto> list(long bookId) {

        List<BookTermRelateDto> list = bookTermRelateBaseService.list(bookId);
        List<ReadingTermDto> readingTermDtos = CollectionUtil.list();
        list.stream().forEach(p -> {
            // Each relation's term code is mapped back through getEnumWithCode; the result keeps
            // the relation order returned for the book.
            ReadingTermEnum enumWithCode = ReadingTermEnum.getEnumWithCode(p.getTermCode());
            readingTermDtos
                    .add(new ReadingTermDto(enumWithCode.getKey(), enumWithCode.getCode(), enumWithCode.getValue()));
        });
        return readingTermDtos;
    }

    /**
     * 删除图书学段关联
     *
     * @param bookId
     *            图书id
     * @return int
     */
    @CacheEvict(value = "ReadingTermDto#600",key= "'BookTermBizService_list_'+#bookId")
    @Override
    public int deleteByBookId(long bookId) {
        // The cache entry for this book id is evicted, so the next list(bookId) call reloads from
        // the relation service.
        return bookTermRelateBaseService.deleteByBookId(bookId);
    }
}
