/*
 * Service for book-detail rows. Generic writes and id- or map-based listing go to the inherited
 * DtoBaseService methods, and the bookId-scoped read, list and delete call BookDetailBaseDao
 * directly. The class-level @Transactional puts each public method called through the Spring proxy
 * in a transaction. getByBookId results live in the "BookDetailDto#600" cache, so each write path
 * that changes details has to evict from that cache.
 */
package com.calvevan.reading.service;

import com.calvevan.reading.dao.BookDetailBaseDao;
import com.calvevan.reading.dto.BookDetailDto;
import com.calvevan.reading.entity.BookDetailEntity;
import com.calvevan.reading.param.BookDetailAddParam;
import com.we.core.db.page.Page;
import com.we.core.db.service.DtoBaseService;

import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.cache.annotation.CacheEvict;
import org.springframework.cache.annotation.Cacheable;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class BookDetailBaseService extends DtoBaseService<BookDetailBaseDao,BookDetailEntity,BookDetailDto> implements IBookDetailBaseService {
    /**
     * Used only for the bookId-scoped queries; everything else goes through super.
     */
    @Autowired
    private BookDetailBaseDao bookDetailBaseDao;

    @Override
    @CacheEvict(value = "BookDetailDto#600", allEntries = true)
    public BookDetailDto addOne(BookDetailAddParam addParam) {
        return super.add(addParam);
    }

    @CacheEvict(value = "BookDetailDto#600", allEntries = true)
    public List<BookDetailDto> addBatch(List<BookDetailAddParam> objectAddList){
        return super.batchAdd(objectAddList);
    }

    @Override
    @CacheEvict(value = "BookDetailDto#600", allEntries = true)
    public int updateOne(BookDetailAddParam objectUpdate){
        return  super.update(objectUpdate);
    }

    @CacheEvict(value = "BookDetailDto#600", allEntries = true)
    public int updateBatch(List<BookDetailAddParam> objectUpdateList){
        return  super.batchUpdate(objectUpdateList);
    }

    public int delete(List<Long> idList){
        return super.batchDelete(idList);
    }

    public List<BookDetailDto> list(List<Long> idList, Page page){
        return super.list(idList,page);
    }

    public List<BookDetailDto> list(Map<String, Object> paramMap, Page page){
        return super.list(paramMap,page);
    }

    /**
     * Uncached. Unlike getByBookId, this returns the DAO's list of rows for the book.
     */
    public List<BookDetailDto> list(long bookId){
        return bookDetailBaseDao.list(bookId);
    }

    /**
     * The key expression must match getByBookId's character for character, or the cached entry
     * survives. For example, bookId 42 becomes 'BookDetailBaseService_getByBookId_42' in both
     * places.
     */
    @CacheEvict(value = "BookDetailDto#600",key = "'BookDetailBaseService_getByBookId_'+#bookId")
    public int deleteByBookId(long bookId){
        return bookDetailBaseDao.deleteByBookId(bookId);
    }

    /**
     * 根据bookId获取对象
     */
    @Cacheable(value = "BookDetailDto#600", key = "'BookDetailBaseService_getByBookId_'+#bookId")
    public BookDetailDto getByBookId(long bookId) {
        // Results are cached per bookId. deleteByBookId evicts that entry; addOne, updateOne,
        // addBatch and updateBatch clear this cache; delete(idList) leaves it as it was.
        return bookDetailBaseDao.getByBookId(bookId);
    }
}
