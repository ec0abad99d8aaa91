/*
 * Extends the shared base service contract, typed on the read-line book record DTO and its add and
 * update parameters, with one added list query.
 */
package com.calvevan.reading.service;

import com.calvevan.reading.dto.UserReadLineBookRecordDto;
import com.calvevan.reading.param.userReadBook.UserReadLineBookRecordAddParam;
import com.calvevan.reading.param.userReadBook.UserReadLineBookRecordSerchParam;
import com.calvevan.reading.param.userReadBook.UserReadLineBookRecordUpdateParam;
import com.we.base.common.service.IBaseService;

import java.util.List;

/**
* 老师上课时阅读记录表 基础服务接口类 BaseService
*/
public interface IUserReadLineBookRecordBaseService extends IBaseService<UserReadLineBookRecordDto, UserReadLineBookRecordAddParam, UserReadLineBookRecordUpdateParam>{

    /**
     * Takes the search parameter class spelled SerchParam and returns the matching DTOs as a list.
     */
    List<UserReadLineBookRecordDto> list(UserReadLineBookRecordSerchParam Param);

}
