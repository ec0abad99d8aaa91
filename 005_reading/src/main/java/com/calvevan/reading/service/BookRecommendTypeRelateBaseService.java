/*
 * Service for rows that tie books to recommendation types. The generic CRUD methods delegate to
 * DtoBaseService, while the per-book list and delete call BookRecommendTypeRelateBaseDao. Each
 * public method runs in the class-level transaction. That lets a caller clear a book's type links
 * with deleteByBookId and insert new ones with addBatch as a single unit that commits or rolls
 * back together.
 */
package com.calvevan.reading.service;

import com.calvevan.reading.dao.BookRecommendTypeRelateBaseDao;
import com.calvevan.reading.dto.BookRecommendTypeRelateDto;
import com.calvevan.reading.entity.BookRecommendTypeRelateEntity;
import com.calvevan.reading.param.BookRecommendTypeRelateAddParam;
import com.calvevan.reading.param.BookRecommendTypeRelateUpdateParam;
import com.we.core.db.page.Page;
import com.we.core.db.service.DtoBaseService;

import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class BookRecommendTypeRelateBaseService extends DtoBaseService<BookRecommendTypeRelateBaseDao,BookRecommendTypeRelateEntity,BookRecommendTypeRelateDto> implements IBookRecommendTypeRelateBaseService {
    /**
     * Used only by the two bookId-keyed methods at the bottom of the class.
     */
    @Autowired
    private BookRecommendTypeRelateBaseDao bookRecommendTypeRelateBaseDao;

    @Override
    public BookRecommendTypeRelateDto addOne(BookRecommendTypeRelateAddParam objectAdd) {
        return super.add(objectAdd);
    }

    public List<BookRecommendTypeRelateDto> addBatch(List<BookRecommendTypeRelateAddParam> objectAddList){
        return super.batchAdd(objectAddList);
    }

    @Override
    public int updateOne(BookRecommendTypeRelateUpdateParam objectUpdate){
        return  super.update(objectUpdate);
    }

    public int updateBatch(List<BookRecommendTypeRelateUpdateParam> objectUpdateList){
        return  super.batchUpdate(objectUpdateList);
    }

    /**
     * Batch delete by primary ids, not by book. Use deleteByBookId to clear every link of one
     * book.
     */
    public int delete(List<Long> idList){
        return super.batchDelete(idList);
    }

    @Override
    public int delete(long id){
        return super.delete(id);
    }

    public List<BookRecommendTypeRelateDto> list(List<Long> idList, Page page){
        return super.list(idList,page);
    }

    public List<BookRecommendTypeRelateDto> list(Map<String, Object> paramMap, Page page){
        return super.list(paramMap,page);
    }

    /**
     * Unpaged: it returns every link row the DAO finds for the book.
     */
    public List<BookRecommendTypeRelateDto> list(long bookId){
        return bookRecommendTypeRelateBaseDao.list(bookId);
    }

    /**
     * Returns the DAO's int result, passed through unchanged, for the book's link rows.
     */
    public int deleteByBookId(long bookId){
        return bookRecommendTypeRelateBaseDao.deleteByBookId(bookId);
    }
}
