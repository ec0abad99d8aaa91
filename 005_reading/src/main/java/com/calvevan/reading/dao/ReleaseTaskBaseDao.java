/*
 * Declares statements for release tasks. These cover parameterized searches, status updates by id
 * or by release and user, student-id and book-id lookups, and per-user listings driven by int
 * order and type flags. Results come back as ReleaseTaskDto, StudentReadingSearchDto or plain id
 * lists.
 */
package com.calvevan.reading.dao;

import com.calvevan.reading.dto.ReleaseTaskDto;
import com.calvevan.reading.dto.StudentReadingSearchDto;
import com.calvevan.reading.entity.ReleaseTaskEntity;
import com.calvevan.reading.param.ReleaseTaskSearchParam;
import com.calvevan.reading.param.StudyRecordSearchParam;
import com.we.core.db.base.BaseMapper;
import com.we.core.db.page.Page;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface ReleaseTaskBaseDao extends BaseMapper<ReleaseTaskEntity> {

    List<ReleaseTaskDto> listByParam(@Param("param") ReleaseTaskSearchParam param);

    List<ReleaseTaskDto> listByParam(@Param("param") ReleaseTaskSearchParam param, Page page);

    int updateTaskStatusBy(long id);

    int adjustTaskStatusBy(@Param("releaseId") long releaseId, @Param("userId") long userId);

    /**
     * Mixes a StudyRecordSearchParam, bound as "searchParam", with a list of student ids inside
     * one task query.
     */
    List<Long> getNotClockStuIds(@Param("searchParam") StudyRecordSearchParam searchParam, @Param("stuIds") List<Long> stuIds);

    /**
     * order and type are plain ints passed through to the SQL, which decides what values they
     * accept.
     */
    List<ReleaseTaskDto> listReleaseTask(@Param("userId") long userId,
                                   @Param("order") int order, @Param("type") int type,
                                   @Param("page") Page page);

    /**
     * content is a String handed to the SQL together with userId, order and the page.
     */
    List<StudentReadingSearchDto> searchlist(@Param("userId") long userId,
                                             @Param("order") int order, @Param("content") String content,
                                             @Param("page") Page page);

    /**
     * A single unnamed long is bound directly, and each result row yields one Long.
     */
    List<Long> getReleaseCount(long releaseId);

    List<Long> getBookListByUser(@Param("param") ReleaseTaskSearchParam param);

    /**
     * Binds its argument as "id"; the next method binds the same name, and only their SQL differs.
     */
    ReleaseTaskDto releaseTaskById(@Param("id") long id);

    ReleaseTaskDto releaseTaskByObjectId(@Param("id") long id);
}
