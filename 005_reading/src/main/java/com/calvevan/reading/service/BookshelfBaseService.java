/*
 * Service for bookshelf entries. Add, update, batch delete and id- or map-based listing go to the
 * inherited DtoBaseService methods, and criteria listing goes to BookshelfBaseDao. Public methods
 * run in the class-level transaction.
 */
package com.calvevan.reading.service;

import com.calvevan.reading.dao.BookshelfBaseDao;
import com.calvevan.reading.dto.BookshelfDto;
import com.calvevan.reading.entity.BookshelfEntity;
import com.calvevan.reading.param.BookshelfAddParam;
import com.calvevan.reading.param.BookshelfListParam;
import com.calvevan.reading.param.BookshelfUpdateParam;
import com.we.core.db.page.Page;
import com.we.core.db.service.DtoBaseService;

import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class BookshelfBaseService extends DtoBaseService<BookshelfBaseDao,BookshelfEntity,BookshelfDto> implements IBookshelfBaseService {
    /**
     * Used only by the BookshelfListParam overload of list.
     */
    @Autowired
    private BookshelfBaseDao bookshelfBaseDao;


    @Override
    public BookshelfDto addOne(BookshelfAddParam objectAdd) {
        return super.add(objectAdd);
    }

    public List<BookshelfDto> addBatch(List<BookshelfAddParam> objectAddList){
        return super.batchAdd(objectAddList);
    }

    @Override
    public int updateOne(BookshelfUpdateParam objectUpdate){
        return  super.update(objectUpdate);
    }

    public int updateBatch(List<BookshelfUpdateParam> objectUpdateList){
        return  super.batchUpdate(objectUpdateList);
    }

    /**
     * This class has only the list-based delete; there is no single-id override here.
     */
    public int delete(List<Long> idList){
        return super.batchDelete(idList);
    }

    public List<BookshelfDto> list(List<Long> idList, Page page){
        return super.list(idList,page);
    }

    public List<BookshelfDto> list(Map<String, Object> paramMap, Page page){
        return super.list(paramMap,page);
    }


    /**
     * Unpaged: everything the DAO matches for the given criteria comes back in one list.
     */
    public List<BookshelfDto> list(BookshelfListParam bookshelfListParam){

        return bookshelfBaseDao.list(bookshelfListParam);
    }

}
