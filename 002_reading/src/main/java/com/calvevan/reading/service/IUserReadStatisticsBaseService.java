/*
 * Extends the shared base service contract for reading statistics records. It adds an unpaged list
 * and a paged list that share one search parameter type.
 */
package com.calvevan.reading.service;

import com.calvevan.reading.dto.UserReadStatisticsDto;
import com.calvevan.reading.param.userReadBook.UserReadStatisticsAddParam;
import com.calvevan.reading.param.userReadBook.UserReadStatisticsSearchParam;
import com.calvevan.reading.param.userReadBook.UserReadStatisticsUpdateParam;
import com.we.base.common.service.IBaseService;
import com.we.core.db.page.Page;

import java.util.List;

/**
* 学生阅读书籍统计表 基础服务接口类 BaseService
*/
public interface IUserReadStatisticsBaseService extends IBaseService<UserReadStatisticsDto, UserReadStatisticsAddParam, UserReadStatisticsUpdateParam>{

    /**
     * Returns every matching DTO as a plain list, with no paging.
     */
    List<UserReadStatisticsDto> list(UserReadStatisticsSearchParam param);

    /**
     * Paged form of list that takes a Page with the search parameters and returns the DTOs wrapped
     * in a Page.
     */
    Page<UserReadStatisticsDto> pagelist(UserReadStatisticsSearchParam param, Page page);
}
