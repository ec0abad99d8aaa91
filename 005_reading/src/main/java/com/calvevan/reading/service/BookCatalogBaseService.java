/*
 * Book catalog entries are exposed through a transactional Spring service. Each method forwards
 * straight to the matching DtoBaseService operation, with its own add and update param types, and
 * returns the base result unchanged. A runtime exception inside a public method called through the
 * proxy rolls back that call.
 */
package com.calvevan.reading.service;

import com.calvevan.reading.dao.BookCatalogBaseDao;
import com.calvevan.reading.dto.BookCatalogDto;
import com.calvevan.reading.entity.BookCatalogEntity;
import com.calvevan.reading.param.BookCatalogAddParam;
import com.calvevan.reading.param.BookCatalogUpdateParam;
import com.we.core.db.page.Page;
import com.we.core.db.service.DtoBaseService;

import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class BookCatalogBaseService extends DtoBaseService<BookCatalogBaseDao, BookCatalogEntity, BookCatalogDto> implements IBookCatalogBaseService {
    @Autowired
    private BookCatalogBaseDao bookCatalogBaseDao;

    @Override
    public BookCatalogDto addOne(BookCatalogAddParam objectAdd) {
        // The cast narrows the inherited add result to BookCatalogDto and throws
        // ClassCastException if another type comes back.
        return (BookCatalogDto) super.add(objectAdd);
    }

    public List<BookCatalogDto> addBatch(List<BookCatalogAddParam> objectAddList) {
        return super.batchAdd(objectAddList);
    }

    @Override
    public int updateOne(BookCatalogUpdateParam objectUpdate) {
        return super.update(objectUpdate);
    }

    public int updateBatch(List<BookCatalogUpdateParam> objectUpdateList) {
        return super.batchUpdate(objectUpdateList);
    }

    /**
     * The whole id list goes in one batchDelete call, and its returned count is passed back.
     */
    public int delete(List<Long> idList) {
        return super.batchDelete(idList);
    }

    @Override
    public int delete(long id) {
        return super.delete(id);
    }

    public List<BookCatalogDto> list(List<Long> idList, Page page) {
        // Calling super reaches the inherited list rather than this overload, which has the same
        // parameter types.
        return super.list(idList, page);
    }

    public List<BookCatalogDto> list(Map<String, Object> paramMap, Page page) {
        return super.list(paramMap, page);
    }
}
