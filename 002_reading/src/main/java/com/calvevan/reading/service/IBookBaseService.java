/*
 * Declares the book service on top of the shared base contract. It offers paged, plain-list and
 * set-returning queries driven by BookListParam, and id-based lookups. It also has a status
 * update, a word count over a list of ids, and a name lookup by keyword.
 */
package com.calvevan.reading.service;

import com.calvevan.reading.dto.BookDto;
import com.calvevan.reading.param.BookAddParam;
import com.calvevan.reading.param.BookListParam;
import com.calvevan.reading.param.BookSearchParam;
import com.calvevan.reading.param.BookUpdateParam;
import com.we.base.common.service.IBaseService;
import com.we.core.db.page.Page;

import java.util.List;
import java.util.Set;

/**
 * RC_RAW_BOOK Service编写
 */
public interface IBookBaseService extends IBaseService<BookDto,BookAddParam,BookUpdateParam>{

    /**
     * 获取图书列表
     * @param param 查询参数
     * @param page 分页对象
     * @return 图书分页列表
     */
    Page<BookDto> list(BookListParam param, Page page);

    /**
     * Returns a Set, so duplicate Long values collapse to a single entry.
     */
    Set<Long> listSimilar(BookListParam bookListParam);

    BookDto findByParam(BookSearchParam bookSearchParam);

    Page<BookDto> listBack(BookListParam bookListParam, Page page);

    /**
     * 修改图书状态
     */
    int updateStatus(long bookId, int status);

    List<BookDto> getBookDetailBy(long bookId);

    /**
     * 获取图书列表字符数
     * @param bookIds
     * @return
     */
    int getWordnumber(List<Long> bookIds);

    List<BookDto> listByIds(List<Long> bookIds);

    /**
     * 返回图书名称
     */
    List<String> bookNamesByKeyWord(String keyWords);

    /**
     * Has the same parameter and paging signature as list and listBack, and each of the three
     * returns a page of book DTOs.
     */
    Page<BookDto> listV1_1(BookListParam bookListParam, Page page);

    /**
     * 根据标签获取图书
     * @param bookListParam
     * @return
     */
    List<BookDto> listByParam(BookListParam bookListParam);
}
