/*
 * Per-user book cache rows are managed by a transactional Spring service. Generic add, update,
 * delete and list calls pass through to DtoBaseService. The user-scoped deletes and the
 * search-param list go straight to BookCacheBaseDao. Those deletes pick rows by user id together
 * with book ids rather than by primary key.
 */
package com.calvevan.reading.service;

import com.calvevan.reading.dao.BookCacheBaseDao;
import com.calvevan.reading.dto.BookCacheDto;
import com.calvevan.reading.entity.BookCacheEntity;
import com.calvevan.reading.param.BookCacheAddParam;
import com.calvevan.reading.param.BookCacheSearchParam;
import com.calvevan.reading.param.BookCacheUpdateParam;
import com.we.core.db.page.Page;
import com.we.core.db.service.DtoBaseService;

import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class BookCacheBaseService extends DtoBaseService<BookCacheBaseDao, BookCacheEntity, BookCacheDto> implements IBookCacheBaseService {
    /**
     * Private and used only by the user-scoped deletes and the search-param list; the inherited
     * methods never see it.
     */
    @Autowired
    private BookCacheBaseDao bookCacheBaseDao;

    @Override
    public BookCacheDto addOne(BookCacheAddParam objectAdd) {
        // The cast narrows the inherited add result to BookCacheDto and throws ClassCastException
        // if another type comes back.
        return (BookCacheDto) super.add(objectAdd);
    }

    public List<BookCacheDto> addBatch(List<BookCacheAddParam> objectAddList) {
        return super.batchAdd(objectAddList);
    }

    @Override
    public int updateOne(BookCacheUpdateParam objectUpdate) {
        return super.update(objectUpdate);
    }

    public int updateBatch(List<BookCacheUpdateParam> objectUpdateList) {
        return super.batchUpdate(objectUpdateList);
    }

    public int delete(List<Long> idList) {
        return super.batchDelete(idList);
    }

    @Override
    public int delete(long id) {
        // The super prefix keeps this call from resolving back to this same method.
        return super.delete(id);
    }

    public List<BookCacheDto> list(List<Long> idList, Page page) {
        return super.list(idList, page);

    }

    public List<BookCacheDto> list(Map<String, Object> paramMap, Page page) {
        return super.list(paramMap, page);
    }

    /**
     * It returns void, so the number of rows the DAO removed is not passed back. The book id list
     * is sent as one call together with the user id.
     */
    public void deleteBatch(long userId, List<Long> bookIds) {
        this.bookCacheBaseDao.deleteBatch(userId, bookIds);
    }

    /**
     * The row is matched by the pair of user id and book id, not by the record's own id as in
     * delete(long).
     */
    public void deleteOne(long userId, long bookId) {
        this.bookCacheBaseDao.deleteOne(userId, bookId);
    }

    /**
     * This overload takes a typed search param instead of a map and a page, and returns the DAO's
     * list unchanged without paging.
     */
    public List<BookCacheDto> list(BookCacheSearchParam param) {
        return this.bookCacheBaseDao.list(param);
    }
}
