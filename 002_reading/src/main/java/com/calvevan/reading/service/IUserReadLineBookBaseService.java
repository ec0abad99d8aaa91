/*
 * Extends the shared base service contract for read-line book records. It adds list, paged,
 * summary and ranking queries, each taking one search parameter type.
 */
package com.calvevan.reading.service;

import com.calvevan.reading.dto.BookDto;
import com.calvevan.reading.dto.UserReadLineBookDto;
import com.calvevan.reading.param.userReadBook.UserReadLineBookAddParam;
import com.calvevan.reading.param.userReadBook.UserReadLineBookSearchParam;
import com.calvevan.reading.param.userReadBook.UserReadLineBookUpdateParam;
import com.we.base.common.service.IBaseService;
import com.we.core.db.page.Page;

import java.util.List;

/**
* 表 基础服务接口类 BaseService
*/
public interface IUserReadLineBookBaseService extends IBaseService<UserReadLineBookDto, UserReadLineBookAddParam, UserReadLineBookUpdateParam>{

    List<UserReadLineBookDto> list(UserReadLineBookSearchParam param);

    /**
     * Returns book DTOs wrapped in a Page, unlike list, which returns record DTOs.
     */
    Page<BookDto> pageList(UserReadLineBookSearchParam param, Page page);

    /**
     * Returns a single record DTO for the search parameters.
     */
    UserReadLineBookDto getReadBookStatistics(UserReadLineBookSearchParam param);

    /**
     * Takes a Page alongside the search parameters yet returns a plain List, not a Page.
     */
    List<UserReadLineBookDto> getMostReadBook(UserReadLineBookSearchParam param, Page page);

}
