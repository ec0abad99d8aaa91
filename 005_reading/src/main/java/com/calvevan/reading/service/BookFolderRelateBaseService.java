/*
 * Generic add, update, delete and list calls pass straight to the inherited DtoBaseService.
 * Folder-level searches and deletes call BookFolderRelateBaseDao directly. Propagation is the
 * Spring default (REQUIRED), so a call made inside a caller's transaction joins it and rolls back
 * with it.
 */
package com.calvevan.reading.service;

import com.calvevan.reading.dao.BookFolderRelateBaseDao;
import com.calvevan.reading.dto.BookFolderRelateDto;
import com.calvevan.reading.entity.BookFolderRelateEntity;
import com.calvevan.reading.param.homePageConfig.BookFolderRelateAddParam;
import com.calvevan.reading.param.homePageConfig.BookFolderRelateSearchParam;
import com.calvevan.reading.param.homePageConfig.BookFolderRelateUpdateParam;
import com.we.core.db.page.Page;
import com.we.core.db.service.DtoBaseService;

import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 书籍和书单映射表 service
 */
@Service
@Transactional
public class BookFolderRelateBaseService extends DtoBaseService<BookFolderRelateBaseDao,BookFolderRelateEntity,BookFolderRelateDto> implements IBookFolderRelateBaseService {
    /**
     * The DAO behind the two operations that DtoBaseService does not cover: listByParam and
     * deleteBookRelate.
     */
    @Autowired
    private BookFolderRelateBaseDao bookFolderRelateBaseDao;

    @Override
    public BookFolderRelateDto addOne(BookFolderRelateAddParam objectAdd) {
        return super.add(objectAdd);
    }

    public List<BookFolderRelateDto> addBatch(List<BookFolderRelateAddParam> objectAddList){
        return super.batchAdd(objectAddList);
    }

    @Override
    public int updateOne(BookFolderRelateUpdateParam objectUpdate){
        return  super.update(objectUpdate);
    }

    public int updateBatch(List<BookFolderRelateUpdateParam> objectUpdateList){
        return  super.batchUpdate(objectUpdateList);
    }

    public int delete(List<Long> idList){
        return super.batchDelete(idList);
    }

    @Override
    public int delete(long id){
        return super.delete(id);
    }

    public List<BookFolderRelateDto> list(List<Long> idList, Page page){
        return super.list(idList,page);
    }

    public List<BookFolderRelateDto> list(Map<String, Object> paramMap, Page page){
        return super.list(paramMap,page);
    }

    /**
     * Paged search by typed criteria. It returns the DAO's list as is, so the caller reads any
     * paging totals from the Page object it passed in.
     */
    public List<BookFolderRelateDto> listByParam(BookFolderRelateSearchParam searchParam, Page page){
        return bookFolderRelateBaseDao.listByParam(searchParam,page);
    }

    /**
     * Removes the link rows for one folder id. The void return gives callers no count, so they
     * cannot tell a folder with no links from one whose links were removed.
     */
    public void deleteBookRelate(long folderId){
        bookFolderRelateBaseDao.deleteBookRelate(folderId);
    }
}
