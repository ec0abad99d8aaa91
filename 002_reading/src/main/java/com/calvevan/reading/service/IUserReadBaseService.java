/*
 * Extends the shared base service contract for read records. It adds list, latest-record, update,
 * paged and grouped queries over one search parameter type, plus an argument-free id ranking.
 */
package com.calvevan.reading.service;

import com.calvevan.reading.dto.BookDto;
import com.calvevan.reading.dto.UserReadDto;
import com.calvevan.reading.param.userReadBook.UserReadAddParam;
import com.calvevan.reading.param.userReadBook.UserReadSearchParam;
import com.calvevan.reading.param.userReadBook.UserReadUpdateParam;
import com.we.base.common.service.IBaseService;
import com.we.core.db.page.Page;

import java.util.List;

/**
* 老师上课阅读记录表 基础服务接口类 BaseService
*/
public interface IUserReadBaseService extends IBaseService<UserReadDto, UserReadAddParam, UserReadUpdateParam> {

    List<UserReadDto> list(UserReadSearchParam param);

    /**
     * Returns a single DTO picked from the records matching the search parameters.
     */
    UserReadDto getLastRecord(UserReadSearchParam param);

    int updateInfo(UserReadUpdateParam updateParam);

    /**
     * The page holds book DTOs rather than read-record DTOs, even though filtering uses the
     * read-record search parameters.
     */
    Page<BookDto> userReadList(UserReadSearchParam param, Page page);

    List<UserReadDto> listGroupByUserBook(UserReadSearchParam param);

    /**
     * Takes no arguments and returns only ids as Long values.
     */
    List<Long> listOrderByReadNum();
}
