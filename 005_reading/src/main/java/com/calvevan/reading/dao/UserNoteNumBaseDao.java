/*
 * Tracks note counts per user and book, offering list and single lookups, a count, and deletion
 * for one user and book.
 */
package com.calvevan.reading.dao;

import com.calvevan.reading.dto.UserNoteNumDto;
import com.calvevan.reading.entity.UserNoteNumEntity;
import com.calvevan.reading.param.userNoteNum.UserNoteNumSearchParam;
import com.we.core.db.base.BaseMapper;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface UserNoteNumBaseDao extends BaseMapper<UserNoteNumEntity> {
    List<UserNoteNumDto> listByParam(@Param(value = "param") UserNoteNumSearchParam param);

    /**
     * Single result: null when nothing matches, and an exception when several rows do.
     */
    UserNoteNumDto getOneByParam(@Param(value = "param") UserNoteNumSearchParam param);

    /**
     * The Integer wrapper may be null when no value is produced, so it must be checked before
     * unboxing.
     */
    Integer getNoteCountByParam(@Param(value = "param") UserNoteNumSearchParam param);

    /**
     * Returns the number of deleted rows, as MyBatis reports for delete statements.
     */
    Integer deleteNoteNumByUser(@Param(value = "userId") long userId,@Param(value ="bookId") long bookId);
}
