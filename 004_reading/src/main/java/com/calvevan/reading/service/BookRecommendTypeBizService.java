/*
 * Returns the recommend types attached to a book by loading its relation rows and fetching each
 * type by id. The result is cached per book id, and deleting the book's relations evicts that same
 * key so the next list call reloads.
 */
package com.calvevan.reading.service;

import com.calvevan.reading.dto.BookRecommendTypeRelateDto;
import com.calvevan.reading.dto.RecommendTypeDto;
import com.we.core.common.util.CollectionUtil;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.cache.annotation.CacheEvict;
import org.springframework.cache.annotation.Cacheable;
import org.springframework.stereotype.Service;

@Service
public class BookRecommendTypeBizService implements IBookRecommendTypeBizService {
    @Autowired
    private IBookRecommendTypeRelateBaseService bookRecommendTypeRelateBaseService;
    @Autowired
    private IRecommendTypeBaseService recommendTypeBaseService;

    @Override
    @Cacheable(value = "RecommendTypeDto#600", key = "'BookRecommendTypeBizService_list_'+#bookId")
    public List<RecommendTypeDto> list(long bookId) {
        List<BookRecommendTypeRelateDto> list = bookRecommendTypeRelateBaseService.list(bookId);
        List<RecommendTypeDto> recommendTypeDtos = CollectionUtil.list();
        // One type lookup runs per relation row, and the relation order is kept in the result.
        list.stream()
            .forEach(p -> recommendTypeDtos.add(recommendTypeBaseService.get(p.getRecommendTypeId())));
        return recommendTypeDtos;
    }

    /**
     * The eviction key matches list's key exactly; for bookId 7 both use
     * "BookRecommendTypeBizService_list_7".
     */
    @Override
    @CacheEvict(value = "RecommendTypeDto#600", key = "'BookRecommendTypeBizService_list_'+#bookId")
    public int deleteByBookId(long bookId) {
        return bookRecommendTypeRelateBaseService.deleteByBookId(bookId);
    }
}
