/*
 * Links between books and categories are handled by a transactional Spring service. Generic add,
 * update, delete and list calls pass through to DtoBaseService. Listing and deleting by book id go
 * to BookCategoryRelateBaseDao. These by-book calls work on every link row of that book rather
 * than on one record id.
 */
package com.calvevan.reading.service;

import com.calvevan.reading.dao.BookCategoryRelateBaseDao;
import com.calvevan.reading.dto.BookCategoryRelateDto;
import com.calvevan.reading.entity.BookCategoryRelateEntity;
import com.calvevan.reading.param.BookCategoryRelateAddParam;
import com.calvevan.reading.param.BookCategoryRelateUpdateParam;
import com.we.core.db.page.Page;
import com.we.core.db.service.DtoBaseService;

import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class BookCategoryRelateBaseService extends DtoBaseService<BookCategoryRelateBaseDao, BookCategoryRelateEntity, BookCategoryRelateDto> implements IBookCategoryRelateBaseService {
    /**
     * Private and used only by the two by-book methods; the inherited methods never read it.
     */
    @Autowired
    private BookCategoryRelateBaseDao bookCategoryRelateBaseDao;

    @Override
    public BookCategoryRelateDto addOne(BookCategoryRelateAddParam objectAdd) {
        // The cast narrows the inherited add result to BookCategoryRelateDto and throws
        // ClassCastException if another type comes back.
        return (BookCategoryRelateDto) super.add(objectAdd);
    }

    public List<BookCategoryRelateDto> addBatch(List<BookCategoryRelateAddParam> objectAddList) {
        return super.batchAdd(objectAddList);
    }

    @Override
    public int updateOne(BookCategoryRelateUpdateParam objectUpdate) {
        return super.update(objectUpdate);
    }

    public int updateBatch(List<BookCategoryRelateUpdateParam> objectUpdateList) {
        return super.batchUpdate(objectUpdateList);
    }

    public int delete(List<Long> idList) {
        return super.batchDelete(idList);
    }

    @Override
    public int delete(long id) {
        return super.delete(id);
    }

    public List<BookCategoryRelateDto> list(List<Long> idList, Page page) {
        return super.list(idList, page);
    }

    public List<BookCategoryRelateDto> list(Map<String, Object> paramMap, Page page) {
        return super.list(paramMap, page);
    }

    /**
     * The lookup is keyed by book id rather than link id, so the result holds whatever link rows
     * the DAO finds for that book, possibly none.
     */
    public List<BookCategoryRelateDto> list(long bookId) {
        return this.bookCategoryRelateBaseDao.list(bookId);
    }

    /**
     * Removes by book id in a single DAO call and returns the DAO's count. Unlike delete(long), it
     * can remove several link rows, or none.
     */
    public int deleteByBookId(long bookId) {
        return this.bookCategoryRelateBaseDao.deleteByBookId(bookId);
    }
}
