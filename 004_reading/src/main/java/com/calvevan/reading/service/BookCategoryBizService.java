/*
 * Returns the categories attached to a book by loading the book's relation rows and fetching each
 * category by id. The result is cached per book id, and deleting a book's relations evicts that
 * same cache entry, so the next list call reloads from the base services.
 */
package com.calvevan.reading.service;

import com.calvevan.reading.dto.BookCategoryDto;
import com.calvevan.reading.dto.BookCategoryRelateDto;
import com.we.core.common.util.CollectionUtil;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.cache.annotation.CacheEvict;
import org.springframework.cache.annotation.Cacheable;
import org.springframework.stereotype.Service;

@Service
public class BookCategoryBizService implements IBookCategoryBizService {
    @Autowired
    private IBookCategoryRelateBaseService bookCategoryRelateBaseService;
    @Autowired
    private IBookCategoryBaseService bookCategoryBaseService;

    @Override
    @Cacheable(value = "BookCategoryDto#600", key = "'BookCategoryBizService_list_'+#bookId")
    public List<BookCategoryDto> list(long bookId) {
        List<BookCategoryRelateDto> list = bookCategoryRelateBaseService.list(bookId);
        List<BookCategoryDto> bookCategoryDtos = CollectionUtil.list();
        // One category lookup runs per relation row, and the order of the relation list is kept.
        list.stream()
            .forEach(p -> bookCategoryDtos.add(bookCategoryBaseService.get(p.getBookCategoryId())));
        return bookCategoryDtos;
    }

    /**
     * The eviction key matches the one in list; for bookId 42 both use
     * "BookCategoryBizService_list_42".
     */
    @Override
    @CacheEvict(value = "BookCategoryDto#600", key = "'BookCategoryBizService_list_'+#bookId")
    public int deleteByBookId(long bookId) {
        return bookCategoryRelateBaseService.deleteByBookId(bookId);
    }
}
