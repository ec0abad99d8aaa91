/*
 * Service for book-to-role link rows. Generic CRUD uses the inherited DtoBaseService, and searches
 * and per-book deletes use BookRoleRelateBaseDao. Searches come in two forms: an unpaged list and
 * a paged form that sets the DAO's rows into the caller's Page. Public methods share the
 * class-level transaction.
 */
package com.calvevan.reading.service;

import com.calvevan.reading.dao.BookRoleRelateBaseDao;
import com.calvevan.reading.dto.BookRoleRelateDto;
import com.calvevan.reading.entity.BookRoleRelateEntity;
import com.calvevan.reading.param.bookRoleRelate.BookRoleRelateAddParam;
import com.calvevan.reading.param.bookRoleRelate.BookRoleRelateSearchParam;
import com.calvevan.reading.param.bookRoleRelate.BookRoleRelateUpdateParam;
import com.we.core.db.page.Page;
import com.we.core.db.service.DtoBaseService;

import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class BookRoleRelateBaseService extends DtoBaseService<BookRoleRelateBaseDao,BookRoleRelateEntity,BookRoleRelateDto> implements IBookRoleRelateBaseService {
    /**
     * Used for both listByParam overloads and deleteByBookId.
     */
    @Autowired
    private BookRoleRelateBaseDao bookRoleRelateBaseDao;

    @Override
    public BookRoleRelateDto addOne(BookRoleRelateAddParam objectAdd) {
        return super.add(objectAdd);
    }

    public List<BookRoleRelateDto> addBatch(List<BookRoleRelateAddParam> objectAddList){
        return super.batchAdd(objectAddList);
    }

    @Override
    public int updateOne(BookRoleRelateUpdateParam objectUpdate){
        return  super.update(objectUpdate);
    }

    public int updateBatch(List<BookRoleRelateUpdateParam> objectUpdateList){
        return  super.batchUpdate(objectUpdateList);
    }

    public int delete(List<Long> idList){
        return super.batchDelete(idList);
    }

    @Override
    public int delete(long id){
        return super.delete(id);
    }

    public List<BookRoleRelateDto> list(List<Long> idList, Page page){
        return super.list(idList,page);
    }

    public List<BookRoleRelateDto> list(Map<String, Object> paramMap, Page page){
        return super.list(paramMap,page);
    }

    /**
     * Unpaged: it returns all rows matching the criteria.
     */
    public List<BookRoleRelateDto> listByParam(BookRoleRelateSearchParam searchParam){
        return bookRoleRelateBaseDao.listByParam(searchParam);
    }

    /**
     * The DAO fills a list for the requested page, which is stored into the given Page with
     * setList. The method returns whatever setList returns, so callers get the page object rather
     * than a bare list.
     */
    public Page<BookRoleRelateDto> listByParam(BookRoleRelateSearchParam searchParam, Page page){
        return page.setList(bookRoleRelateBaseDao.listByParam(searchParam,page));
    }

    /**
     * Deletes one book's role links; the DAO's int result is passed back as is.
     */
    public int deleteByBookId(long bookId){
        return bookRoleRelateBaseDao.deleteByBookId(bookId);
    }

}
