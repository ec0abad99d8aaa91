/*
 * Keeps one statistics row per book, holding note, test-record and user counts. Generic CRUD goes
 * through DtoBaseService, and queries and counter changes go through BookStatisticsNumBaseDao.
 * updateInfo is the upsert entry point: it looks the row up by bookId, then either adds it or
 * updates it. The lookup and the write share the class-level transaction.
 */
package com.calvevan.reading.service;

import com.calvevan.reading.dao.BookStatisticsNumBaseDao;
import com.calvevan.reading.dto.BookStatisticsNumDto;
import com.calvevan.reading.entity.BookStatisticsNumEntity;
import com.calvevan.reading.param.bookStatisticsNum.BookStatisticsNumAddParam;
import com.calvevan.reading.param.bookStatisticsNum.BookStatisticsNumSearchParam;
import com.calvevan.reading.param.bookStatisticsNum.BookStatisticsNumUpdateParam;
import com.we.core.common.util.Util;
import com.we.core.db.page.Page;
import com.we.core.db.service.DtoBaseService;

import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class BookStatisticsNumBaseService extends DtoBaseService<BookStatisticsNumBaseDao,BookStatisticsNumEntity,BookStatisticsNumDto> implements IBookStatisticsNumBaseService {
    /**
     * The DAO for lookups, the upsert update and counter resets.
     */
    @Autowired
    private BookStatisticsNumBaseDao bookStatisticsNumBaseDao;

    @Override
    public BookStatisticsNumDto addOne(BookStatisticsNumAddParam objectAdd) {
        return super.add(objectAdd);
    }

    public List<BookStatisticsNumDto> addBatch(List<BookStatisticsNumAddParam> objectAddList){
        return super.batchAdd(objectAddList);
    }

    @Override
    public int updateOne(BookStatisticsNumUpdateParam objectUpdate){
        return  super.update(objectUpdate);
    }

    public int updateBatch(List<BookStatisticsNumUpdateParam> objectUpdateList){
        return  super.batchUpdate(objectUpdateList);
    }

    public int delete(List<Long> idList){
        return super.batchDelete(idList);
    }

    @Override
    public int delete(long id){
        return super.delete(id);
    }

    public List<BookStatisticsNumDto> list(List<Long> idList, Page page){
        return super.list(idList,page);
    }

    public List<BookStatisticsNumDto> list(Map<String, Object> paramMap, Page page){
        return super.list(paramMap,page);
    }

    public BookStatisticsNumDto getOneByParam(BookStatisticsNumSearchParam param){
        return bookStatisticsNumBaseDao.getOneByParam(param);
    }

    /**
     * Example: param bookId 7, noteNumber 3. If getOneByParam finds no row for book 7, addOne
     * creates one from the param's note, test-record and user numbers. Otherwise the DAO's
     * updateInfo statement runs with the whole param. Either way the method returns 1, not an
     * affected-row count.
     */
    public int updateInfo(BookStatisticsNumUpdateParam param){
        BookStatisticsNumDto info = this.getOneByParam(new BookStatisticsNumSearchParam(param.getBookId()));
        if(Util.isEmpty(info)){
            this.addOne(new BookStatisticsNumAddParam(param.getBookId(),param.getNoteNumber(),param.getTestRecordNumber(),param.getUserNumber()));
        }else{
            bookStatisticsNumBaseDao.updateInfo(param);
        }
        return 1;
    }

    /**
     * Per-book DAO statement for the note count; the DAO's int result is passed through.
     */
    public int deleteNoteNumByBook(long bookId){
        return bookStatisticsNumBaseDao.deleteNoteNumByBook(bookId);
    }

    /**
     * Paged search. The DAO's rows are set into the caller's Page, and the method returns what
     * setList returns.
     */
    public Page<BookStatisticsNumDto> listByParam(BookStatisticsNumSearchParam param, Page page){
        return page.setList(bookStatisticsNumBaseDao.listByParam(param,page));
    }

    /**
     * Returns only book ids, in the order the DAO gives them.
     */
    public List<Long> listOrderByReadNum(){
        return bookStatisticsNumBaseDao.listOrderByReadNum();
    }
}
