/*
 * Extends the shared base service contract for read-line statistics. It adds a list query and a
 * single-DTO summary, both driven by the same search parameter type.
 */
package com.calvevan.reading.service;

import com.calvevan.reading.dto.UserReadLineDto;
import com.calvevan.reading.param.userReadBook.UserReadLineAddParam;
import com.calvevan.reading.param.userReadBook.UserReadLineSearchParam;
import com.calvevan.reading.param.userReadBook.UserReadLineUpdateParam;
import com.we.base.common.service.IBaseService;

import java.util.List;

/**
* 老师阅读统计表 基础服务接口类 BaseService
*/
public interface IUserReadLineBaseService extends IBaseService<UserReadLineDto, UserReadLineAddParam, UserReadLineUpdateParam>{

    List<UserReadLineDto> list(UserReadLineSearchParam param);

    /**
     * Returns one DTO for the search parameters rather than a list.
     */
    UserReadLineDto userReadSum(UserReadLineSearchParam param);

}
