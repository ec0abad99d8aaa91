/*
 * Links between books and covers are handled by a transactional Spring service. Generic add,
 * update, delete and list calls pass through to DtoBaseService. A single-record lookup by search
 * param and a delete by book id call BookCoverRelateBaseDao directly. Because the class is
 * @Transactional, a runtime exception in a public method called through the proxy rolls back that
 * call's changes.
 */
package com.calvevan.reading.service;

import com.calvevan.reading.dao.BookCoverRelateBaseDao;
import com.calvevan.reading.dto.BookCoverRelateDto;
import com.calvevan.reading.entity.BookCoverRelateEntity;
import com.calvevan.reading.param.bookCoverRelate.BookCoverRelateAddParam;
import com.calvevan.reading.param.bookCoverRelate.BookCoverRelateSearchParam;
import com.calvevan.reading.param.bookCoverRelate.BookCoverRelateUpdateParam;
import com.we.core.db.page.Page;
import com.we.core.db.service.DtoBaseService;

import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class BookCoverRelateBaseService extends DtoBaseService<BookCoverRelateBaseDao, BookCoverRelateEntity, BookCoverRelateDto> implements IBookCoverRelateBaseService {
    /**
     * Private and used only by findByParam and deleteByBookId; the inherited base methods cannot
     * see it.
     */
    @Autowired
    private BookCoverRelateBaseDao bookCoverRelateBaseDao;

    @Override
    public BookCoverRelateDto addOne(BookCoverRelateAddParam objectAdd) {
        // The cast narrows the inherited add result to BookCoverRelateDto and throws
        // ClassCastException if another type comes back.
        return (BookCoverRelateDto) super.add(objectAdd);
    }

    public List<BookCoverRelateDto> addBatch(List<BookCoverRelateAddParam> objectAddList) {
        return super.batchAdd(objectAddList);
    }

    @Override
    public int updateOne(BookCoverRelateUpdateParam objectUpdate) {
        return super.update(objectUpdate);
    }

    public int updateBatch(List<BookCoverRelateUpdateParam> objectUpdateList) {
        return super.batchUpdate(objectUpdateList);
    }

    public int delete(List<Long> idList) {
        return super.batchDelete(idList);
    }

    @Override
    public int delete(long id) {
        return super.delete(id);
    }

    public List<BookCoverRelateDto> list(List<Long> idList, Page page) {
        return super.list(idList, page);
    }

    public List<BookCoverRelateDto> list(Map<String, Object> paramMap, Page page) {
        return super.list(paramMap, page);
    }

    /**
     * Returns one DTO, the DAO's single result for the param, rather than a list.
     */
    public BookCoverRelateDto findByParam(BookCoverRelateSearchParam param) {
        return this.bookCoverRelateBaseDao.findByParam(param);
    }

    /**
     * Removes by book id in one DAO call rather than by record id, and returns the count the DAO
     * reports.
     */
    public int deleteByBookId(long bookId) {
        return this.bookCoverRelateBaseDao.deleteByBookId(bookId);
    }
}
