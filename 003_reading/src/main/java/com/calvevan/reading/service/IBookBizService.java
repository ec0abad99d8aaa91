package com.calvevan.reading.service;

import com.calvevan.reading.dto.ActivityBookBizDto;
import com.calvevan.reading.dto.BookBizDto;
import com.calvevan.reading.dto.BookDto;
import com.calvevan.reading.dto.BookTypeBizDto;
import com.calvevan.reading.param.BookBizAddParam;
import com.calvevan.reading.param.BookBizUpdateParam;
import com.calvevan.reading.param.BookListParam;
import com.calvevan.reading.param.userReadBook.UserReadLineBookSearchParam;
import com.we.core.db.page.Page;

import java.util.List;

/**
 * <b>功能：</b>IBookBizService
 * <b>用途：</b>
 * <b>描述：</b>处理书目数据的service  <br>
 *
 */
public interface IBookBizService {

    /**
     * 查询书目列表
     *
     * @param param
     * @param page
     * @return
     */
    public Page<BookDto> list(BookListParam param, Page page);

    /**
     * 获取完整的书目信息
     *
     * @param id id
     * @return BookBizDto
     */
    BookBizDto get(long id);

    /**
     * Returns the plain BookDto, not the fuller BookBizDto that get(long) returns.
     */
    BookDto getBookDto(long bookId);

    /**
     * Returns nothing, so callers read any result back from the same BookDto they passed in.
     */
    void setBookCoverUrl(BookDto book);

    /**
     * Takes a reading id, not a book id, and can return several books.
     */
    List<BookDto> getBookDetailByReadingId(long id);

    /**
     * The limit is a long, matching the id parameters around it.
     */
    List<BookDto> listRecommend(long userId, long schoolId, long limit);

    /**
     * 后台书目列表
     *
     * @param param
     * @param page
     * @return
     */
    Page<BookBizDto> listBack(BookListParam param, Page page);

    /**
     * Returns nothing, so callers read any result back from the BookBizDto they passed in.
     */
    void setBookPropertyInfo(BookBizDto bookBizDto);

    /**
     * qdadmin 后台删除书目信息
     *
     * @param id
     * @return
     */
    int delete(long id);

    /**
     * qdadmin 后台删除书目信息列表
     *
     * @param idList
     * @return
     */
    int deleteBatch(List<Long> idList);

    /**
     * qdadmin 后台上架书籍
     *
     * @param id
     * @return
     */
    int bookUpper(long id);

    /**
     * qdadmin 后台上架书籍
     *
     * @param idList
     * @return
     */
    int bookUpper(List<Long> idList);

    /**
     * qdadmin 后台下架书籍
     *
     * @param id
     * @return
     */
    int bookLower(long id);

    /**
     * qdadmin 后台下架书籍
     *
     * @param idList
     * @return
     */
    int bookLower(List<Long> idList);


    /**
     * Returns an int count rather than the updated book; addBizBook returns a BookDto instead.
     */
    int updateBizBook(BookBizUpdateParam bookBizUpdateParam);

    /**
     * qdadmin 书目板块
     *
     * @return
     */
    BookTypeBizDto getAllType();

    /**
     * listWeb, listV1_1 and listBack take the same arguments and return the same paged type.
     */
    Page<BookBizDto> listWeb(BookListParam param, Page page);

    Page<BookBizDto> listV1_1(BookListParam param, Page page);

    /**
     * Not paged: the whole result comes back as one list.
     */
    List<ActivityBookBizDto> listActivityBook(BookListParam param);

    /**
     * Not paged, with the same parameter type as listActivityBook.
     */
    List<ActivityBookBizDto> backListActivityBooks(BookListParam param);

    /**
     * Not paged, and returns plain BookDto rather than the biz type.
     */
    List<BookDto> listClockBooks(BookListParam param);

    BookDto addBizBook(BookBizAddParam bookBizAddParam);

    /**
     * Takes a Page but returns a plain List, so page totals do not reach the caller.
     */
    List<BookDto> hotList(UserReadLineBookSearchParam searchParam, Page page);
}
