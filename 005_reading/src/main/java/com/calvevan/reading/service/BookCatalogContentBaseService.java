/*
 * Book catalog content records go through a transactional Spring service. Every method forwards to
 * the matching DtoBaseService operation and returns the base result unchanged, so paging, counts
 * and empty-list handling all come from the base class. A runtime exception in any public method
 * called through the Spring proxy rolls back that call's writes.
 */
package com.calvevan.reading.service;

import com.calvevan.reading.dao.BookCatalogContentBaseDao;
import com.calvevan.reading.dto.BookCatalogContentDto;
import com.calvevan.reading.entity.BookCatalogContentEntity;
import com.calvevan.reading.param.BookCatalogContentAddParam;
import com.calvevan.reading.param.BookCatalogContentUpdateParam;
import com.we.core.db.page.Page;
import com.we.core.db.service.DtoBaseService;

import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class BookCatalogContentBaseService extends DtoBaseService<BookCatalogContentBaseDao, BookCatalogContentEntity, BookCatalogContentDto> implements IBookCatalogContentBaseService {
    @Autowired
    private BookCatalogContentBaseDao bookCatalogContentBaseDao;

    @Override
    public BookCatalogContentDto addOne(BookCatalogContentAddParam objectAdd) {
        // The cast narrows the inherited add result to BookCatalogContentDto and throws
        // ClassCastException if another type comes back.
        return (BookCatalogContentDto) super.add(objectAdd);
    }

    public List<BookCatalogContentDto> addBatch(List<BookCatalogContentAddParam> objectAddList) {
        return super.batchAdd(objectAddList);
    }

    @Override
    public int updateOne(BookCatalogContentUpdateParam objectUpdate) {
        return super.update(objectUpdate);
    }

    public int updateBatch(List<BookCatalogContentUpdateParam> objectUpdateList) {
        return super.batchUpdate(objectUpdateList);
    }

    /**
     * A list of ids is handled by one batchDelete call, and the count it returns is passed on to
     * the caller.
     */
    public int delete(List<Long> idList) {
        return super.batchDelete(idList);
    }

    @Override
    public int delete(long id) {
        return super.delete(id);
    }

    public List<BookCatalogContentDto> list(List<Long> idList, Page page) {
        // Using super avoids endless recursion into this overload, whose parameter types are
        // identical.
        return super.list(idList, page);
    }

    public List<BookCatalogContentDto> list(Map<String, Object> paramMap, Page page) {
        return super.list(paramMap, page);
    }
}
