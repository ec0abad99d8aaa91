/*
 * Extends the shared base service for ReleaseDto with filtered and paged listings, status and
 * end-time changes by id, and two grade-and-major page listings. It also adds lookups by class
 * ids, a class-id lookup by grade and major, a detail fetch and a per-user-date count.
 */
package com.calvevan.reading.service;

import com.calvevan.reading.dto.ReleaseDto;
import com.calvevan.reading.param.ReleaseAddParam;
import com.calvevan.reading.param.ReleaseSearchParam;
import com.calvevan.reading.param.ReleaseUpdateParam;
import com.we.base.common.service.IBaseService;
import com.we.core.db.page.Page;

import java.util.Date;
import java.util.List;

/**
 * 阅读发布表 的基础服务（基础）
 */
public interface IReleaseBaseService extends IBaseService<ReleaseDto, ReleaseAddParam, ReleaseUpdateParam> {

    List<ReleaseDto> listByParam(ReleaseSearchParam releaseSearchParam);

    Page<ReleaseDto> listByParam(ReleaseSearchParam releaseSearchParam,Page page);

    int updateReleaseStatus(long id);

    /**
     * The new end time is a java.util.Date here, while IReleaseTaskBaseService.adjustTaskStatus
     * takes its time as a long.
     */
    int adjustReleaseEndTime(long id, Date endTime);

    Page<ReleaseDto> pagelist(long gradeId,long majorId,Page page);

    List<ReleaseDto> getReleaseNotEndList(List<Long> classIds);

    Page<ReleaseDto> pageRecentlylist(long gradeId, long majorId, Page page);

    List<Long> getClassIdBy(long gradeId, long majorId);

    ReleaseDto getReleaseDetail(long releaseId);

    List<Long> getOnReadingIds(long classId);

    List<ReleaseDto> countByUserDate(ReleaseSearchParam searchParam);
}
