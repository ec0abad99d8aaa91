/*
 * Declares queries and updates over releases. These cover searches with optional paging, status
 * and end-time updates, per-user and per-class listings, not-ended releases for a set of classes,
 * and id lookups by book. Callers pass plain ids or a ReleaseSearchParam bound as "param".
 */
package com.calvevan.reading.dao;

import com.calvevan.reading.dto.ReleaseDto;
import com.calvevan.reading.entity.ReleaseEntity;
import com.calvevan.reading.param.ReleaseSearchParam;
import com.we.core.db.base.BaseMapper;
import com.we.core.db.page.Page;

import java.util.Date;
import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface ReleaseBaseDao extends BaseMapper<ReleaseEntity> {
    List<ReleaseDto> listByParam(@Param("param") ReleaseSearchParam param);

    /**
     * The Java parameter is called count, but the SQL sees it under the bound name "param".
     */
    List<ReleaseDto> listByParam(@Param("param") ReleaseSearchParam count, Page page);

    int updateReleaseStatusBy(long id);

    /**
     * Both values are named so that the SQL can refer to them. The result is the affected row
     * count, so zero means no release matched.
     */
    int adjustReleaseEndTime(@Param("releaseId") long releaseId, @Param("endTime") Date endTime);

    /**
     * userId, classId and page are all named, so the SQL addresses each one directly.
     */
    List<ReleaseDto> listRelease(@Param("userId") long userId,
                                 @Param("classId") long classId,
                                 @Param("page") Page page);

    List<ReleaseDto> getReleaseNotEndList(@Param("classIds") List<Long> classIds);

    List<ReleaseDto> listReleaseRecently(@Param("userId") long userId,
                                         @Param("classId") long classId,
                                         @Param("page") Page page);

    List<Long> getClassIdBy(@Param("bookId") long bookId,@Param("userId") long userId);

    List<Long> getOnReadingIds(@Param("bookId") long bookId);

    /**
     * Despite its count prefix, it returns one ReleaseDto per result row.
     */
    List<ReleaseDto> countByUserDate(@Param("param") ReleaseSearchParam param);
}
