/*
 * Service for book-to-term link rows. It uses inherited DtoBaseService methods for generic CRUD
 * and BookTermRelateBaseDao for the per-book list and delete. The class-level transaction lets a
 * delete-then-re-add of a book's terms commit or roll back together.
 */
package com.calvevan.reading.service;

import com.calvevan.reading.dao.BookTermRelateBaseDao;
import com.calvevan.reading.dto.BookTermRelateDto;
import com.calvevan.reading.entity.BookTermRelateEntity;
import com.calvevan.reading.param.BookTermRelateAddParam;
import com.calvevan.reading.param.BookTermRelateUpdateParam;
import com.we.core.db.page.Page;
import com.we.core.db.service.DtoBaseService;

import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class BookTermRelateBaseService extends DtoBaseService<BookTermRelateBaseDao,BookTermRelateEntity,BookTermRelateDto> implements IBookTermRelateBaseService {
    /**
     * Used only by list(bookId) and deleteByBookId.
     */
    @Autowired
    private BookTermRelateBaseDao bookTermRelateBaseDao;

    @Override
    public BookTermRelateDto addOne(BookTermRelateAddParam objectAdd) {
        return super.add(objectAdd);
    }

    public List<BookTermRelateDto> addBatch(List<BookTermRelateAddParam> objectAddList){
        return super.batchAdd(objectAddList);
    }

    @Override
    public int updateOne(BookTermRelateUpdateParam objectUpdate){
        return  super.update(objectUpdate);
    }

    public int updateBatch(List<BookTermRelateUpdateParam> objectUpdateList){
        return  super.batchUpdate(objectUpdateList);
    }

    /**
     * Deletes by the link rows' own ids, not by book id.
     */
    public int delete(List<Long> idList){
        return super.batchDelete(idList);
    }

    @Override
    public int delete(long id){
        return super.delete(id);
    }

    public List<BookTermRelateDto> list(List<Long> idList, Page page){
        return super.list(idList,page);
    }

    public List<BookTermRelateDto> list(Map<String, Object> paramMap, Page page){
        return super.list(paramMap,page);
    }

    /**
     * Unpaged list of every term link the DAO returns for one book.
     */
    public List<BookTermRelateDto> list(long bookId){
        return bookTermRelateBaseDao.list(bookId);
    }

    /**
     * Returns the DAO's int result for the book's term links.
     */
    public int deleteByBookId(long bookId){
        return bookTermRelateBaseDao.deleteByBookId(bookId);
    }
}
