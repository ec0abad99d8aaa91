/*
 * Service for book reviews. Generic CRUD delegates to DtoBaseService, and the search lists and the
 * like and comment counter updates call BookReviewBaseDao. Everything runs in the class-level
 * transaction. The two list overloads that take a BookReviewFindParam differ in one way: the paged
 * one treats an empty result as an error, and the unpaged one returns whatever the DAO gives.
 */
package com.calvevan.reading.service;

import com.calvevan.reading.dao.BookReviewBaseDao;
import com.calvevan.reading.dto.BookReviewDto;
import com.calvevan.reading.entity.BookReviewEntity;
import com.calvevan.reading.param.BookReviewAddParam;
import com.calvevan.reading.param.BookReviewFindParam;
import com.calvevan.reading.param.BookReviewUpdateParam;
import com.we.core.common.util.ExceptionUtil;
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
public class BookReviewBaseService extends DtoBaseService<BookReviewBaseDao,BookReviewEntity,BookReviewDto> implements IBookReviewBaseService {
    /**
     * The DAO for criteria searches and the two counter updates.
     */
    @Autowired
    private BookReviewBaseDao bookReviewBaseDao;

    /**
     * Paged search. When Util.isEmpty judges the result empty, it passes the message to
     * ExceptionUtil.pEx instead of quietly returning an empty list.
     */
    public List<BookReviewDto> list(BookReviewFindParam bookReviewFindParam, Page page) {
        List<BookReviewDto> list = bookReviewBaseDao.list(bookReviewFindParam,page);
        if(Util.isEmpty(list)){
            ExceptionUtil.pEx("读后感获取用户为空");
        }
        return list;
    }

    /**
     * Updates the like count through its own DAO statement, separate from updateOne. Nothing is
     * returned, so callers get no row count.
     */
    public void updateLikeCount(BookReviewUpdateParam bookReviewUpdateParam){
        bookReviewBaseDao.updateLikeCount(bookReviewUpdateParam);
    }

    /**
     * Comment-count counterpart of updateLikeCount, also void and also its own DAO statement.
     */
    public void updateCommentCount(BookReviewUpdateParam bookReviewUpdateParam){
        bookReviewBaseDao.updateCommentCount(bookReviewUpdateParam);
    }

    @Override
    public BookReviewDto addOne(BookReviewAddParam objectAdd) {
        return super.add(objectAdd);
    }

    public List<BookReviewDto> addBatch(List<BookReviewAddParam> objectAddList){
        return super.batchAdd(objectAddList);
    }

    @Override
    public int updateOne(BookReviewUpdateParam objectUpdate){
        return  super.update(objectUpdate);
    }

    public int updateBatch(List<BookReviewUpdateParam> objectUpdateList){
        return  super.batchUpdate(objectUpdateList);
    }

    public int delete(List<Long> idList){
        return super.batchDelete(idList);
    }

    public List<BookReviewDto> list(List<Long> idList, Page page){
        return super.list(idList,page);
    }

    public List<BookReviewDto> list(Map<String, Object> paramMap, Page page){
        return super.list(paramMap,page);
    }

    /**
     * Unpaged variant with no emptiness check: no matches gives back the DAO's result directly.
     */
    public List<BookReviewDto> list(BookReviewFindParam bookReviewFindParam) {
        return bookReviewBaseDao.list(bookReviewFindParam);
    }
}
