/*
 * Extends the shared base service contract for note-count records. Its added queries take one
 * search parameter type, and a delete is keyed by user and book.
 */
package com.calvevan.reading.service;

import com.calvevan.reading.dto.UserNoteNumDto;
import com.calvevan.reading.param.userNoteNum.UserNoteNumAddParam;
import com.calvevan.reading.param.userNoteNum.UserNoteNumSearchParam;
import com.calvevan.reading.param.userNoteNum.UserNoteNumUpdateParam;
import com.we.base.common.service.IBaseService;

import java.util.List;

/**
* 笔记数量表 基础服务接口类 BaseService
*/
public interface IUserNoteNumBaseService extends IBaseService<UserNoteNumDto, UserNoteNumAddParam, UserNoteNumUpdateParam> {

    List<UserNoteNumDto> listByParam(UserNoteNumSearchParam param);

    UserNoteNumDto getOneByParam(UserNoteNumSearchParam param);

    /**
     * Returns an int count instead of records for the same search parameters.
     */
    int getNoteCountByParam(UserNoteNumSearchParam param);

    /**
     * Takes a user id and a book id as primitive longs and returns an int.
     */
    int deleteNoteNumByUser(long userId,long bookId);
}
