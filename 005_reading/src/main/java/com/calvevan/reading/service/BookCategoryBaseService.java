/*
 * Book categories are managed by a transactional Spring service. Generic add, update, delete and
 * list calls pass through to DtoBaseService. The category queries call BookCategoryBaseDao
 * directly. Only listByParam is cached, and its key is built from the search param's string form.
 * The fixed-filter list() calls the DAO itself and so bypasses that cache.
 */
package com.calvevan.reading.service;

import com.calvevan.reading.dao.BookCategoryBaseDao;
import com.calvevan.reading.dto.BookCategoryDto;
import com.calvevan.reading.entity.BookCategoryEntity;
import com.calvevan.reading.param.BookCategoryAddParam;
import com.calvevan.reading.param.BookCategorySearchParam;
import com.calvevan.reading.param.BookCategoryUpdateParam;
import com.we.core.db.page.Page;
import com.we.core.db.service.DtoBaseService;

import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.cache.annotation.Cacheable;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class BookCategoryBaseService extends DtoBaseService<BookCategoryBaseDao, BookCategoryEntity, BookCategoryDto> implements IBookCategoryBaseService {
    /**
     * Private and read only by the category queries below; the inherited base methods cannot reach
     * it.
     */
    @Autowired
    private BookCategoryBaseDao bookCategoryBaseDao;

    @Override
    public BookCategoryDto addOne(BookCategoryAddParam objectAdd) {
        // The cast narrows the inherited add result to BookCategoryDto and throws
        // ClassCastException if another type comes back.
        return (BookCategoryDto) super.add(objectAdd);
    }

    public List<BookCategoryDto> addBatch(List<BookCategoryAddParam> objectAddList) {
        return super.batchAdd(objectAddList);
    }

    @Override
    public int updateOne(BookCategoryUpdateParam objectUpdate) {
        return super.update(objectUpdate);
    }

    public int updateBatch(List<BookCategoryUpdateParam> objectUpdateList) {
        return super.batchUpdate(objectUpdateList);
    }

    public int delete(List<Long> idList) {
        return super.batchDelete(idList);
    }

    @Override
    public int delete(long id) {
        return super.delete(id);
    }

    public List<BookCategoryDto> list(List<Long> idList, Page page) {
        return super.list(idList, page);
    }

    public List<BookCategoryDto> list(Map<String, Object> paramMap, Page page) {
        return super.list(paramMap, page);
    }

    public List<BookCategoryDto> list() {
        // The filter is fixed at type 1 and level 2. The query goes through the DAO rather than
        // this.listByParam, so its result is never cached.
        BookCategorySearchParam searchParam = new BookCategorySearchParam();
        searchParam.setType(1);
        searchParam.setLevel(2);
        return this.bookCategoryBaseDao.listByParam(searchParam);
    }

    public BookCategoryDto findByParam(BookCategorySearchParam param) {
        return this.bookCategoryBaseDao.findByParam(param);
    }

    /**
     * The name is looked up by book id and returned as the DAO gives it.
     */
    public String getBookCategoryName(long bookId) {
        return this.bookCategoryBaseDao.getBookCategoryName(bookId);
    }

    /**
     * The key is the prefix joined to the param's string form, so two params whose strings match
     * share one cached list. The result is built on the first call and reused afterwards.
     */
    @Cacheable(value = "BookCategoryDto#600", key = "'BookCategoryBaseService_listByParam_' +  #param")
    public List<BookCategoryDto> listByParam(BookCategorySearchParam param) {
        return this.bookCategoryBaseDao.listByParam(param);
    }
}
