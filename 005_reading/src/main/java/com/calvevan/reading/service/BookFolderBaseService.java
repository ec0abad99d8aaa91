/*
 * Service for book folders. Create, update, delete and id- or map-based listing are passed to the
 * inherited DtoBaseService methods, and typed searches go to BookFolderBaseDao. Public methods run
 * in the class-level transaction. No cache annotations are declared here, so none of these methods
 * evicts or fills a Spring cache.
 */
package com.calvevan.reading.service;

import com.calvevan.reading.dao.BookFolderBaseDao;
import com.calvevan.reading.dto.BookFolderDto;
import com.calvevan.reading.entity.BookFolderEntity;
import com.calvevan.reading.param.homePageConfig.BookFolderAddParam;
import com.calvevan.reading.param.homePageConfig.BookFolderSearchParam;
import com.calvevan.reading.param.homePageConfig.BookFolderUpdateParam;
import com.we.core.db.page.Page;
import com.we.core.db.service.DtoBaseService;

import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class BookFolderBaseService extends DtoBaseService<BookFolderBaseDao,BookFolderEntity,BookFolderDto> implements IBookFolderBaseService {
    /**
     * Injected DAO, needed only for listByParam; the rest of the methods use super.
     */
    @Autowired
    private BookFolderBaseDao bookFolderBaseDao;

    @Override
    public BookFolderDto addOne(BookFolderAddParam objectAdd) {
        return super.add(objectAdd);
    }

    public List<BookFolderDto> addBatch(List<BookFolderAddParam> objectAddList){
        return super.batchAdd(objectAddList);
    }

    @Override
    public int updateOne(BookFolderUpdateParam objectUpdate){
        return  super.update(objectUpdate);
    }

    public int updateBatch(List<BookFolderUpdateParam> objectUpdateList){
        return  super.batchUpdate(objectUpdateList);
    }

    /**
     * Batch delete by ids through batchDelete. The single-id overload below uses the base delete
     * instead.
     */
    public int delete(List<Long> idList){
        return super.batchDelete(idList);
    }

    @Override
    public int delete(long id){
        return super.delete(id);
    }

    public List<BookFolderDto> list(List<Long> idList, Page page){
        return super.list(idList,page);
    }

    public List<BookFolderDto> list(Map<String, Object> paramMap, Page page){
        return super.list(paramMap,page);
    }

    /**
     * The DAO gets both the search criteria and the Page. The result comes back as a bare list and
     * is not set into the Page, unlike the Page-returning listByParam in
     * BookRoleRelateBaseService.
     */
    public List<BookFolderDto> listByParam(BookFolderSearchParam searchParam, Page page){
        return bookFolderBaseDao.listByParam(searchParam,page);
    }
}
