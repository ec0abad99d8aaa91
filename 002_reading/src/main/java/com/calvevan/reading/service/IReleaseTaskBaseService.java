/*
 * Extends the shared base service for ReleaseTaskDto with filtered and paged listings, status
 * changes by id, student-id filtering, grade-and-major and search listings, book-id lookups, and
 * single-task fetches by task id or object id.
 */
package com.calvevan.reading.service;

import com.calvevan.reading.dto.ReleaseTaskDto;
import com.calvevan.reading.dto.StudentReadingSearchDto;
import com.calvevan.reading.param.ReleaseTaskAddParam;
import com.calvevan.reading.param.ReleaseTaskSearchParam;
import com.calvevan.reading.param.ReleaseTaskUpdateParam;
import com.calvevan.reading.param.StudyRecordSearchParam;
import com.we.base.common.service.IBaseService;
import com.we.core.db.page.Page;

import java.util.List;

/**
 * 阅读任务表 的基础服务（基础）
 */
public interface IReleaseTaskBaseService extends IBaseService<ReleaseTaskDto, ReleaseTaskAddParam, ReleaseTaskUpdateParam> {

    List<ReleaseTaskDto>  listByParam(ReleaseTaskSearchParam releaseTaskSearchParam);

    Page<ReleaseTaskDto> listByParam(ReleaseTaskSearchParam releaseTaskSearchParam,Page page);

    int updateTaskStatus(long id);

    int adjustTaskStatus(long id, long endTime);

    /**
     * Takes a StudyRecordSearchParam, not a ReleaseTaskSearchParam, together with a list of ids,
     * and returns a list of ids.
     */
    List<Long> getNotClockStuIds(StudyRecordSearchParam taskId, List<Long> list);

    /**
     * gradeId and majorId are int here but long in IReleaseBaseService.pagelist.
     */
    Page<ReleaseTaskDto> pagelist(long status,int gradeId, int majorId, Page page);

    Page<StudentReadingSearchDto> searchlist(long status,int userId, String objectName, Page page);

    List<Long> getBookListByUser(ReleaseTaskSearchParam releaseTaskSearchParam);

    ReleaseTaskDto releaseTaskById(long releaseTaskId);

    ReleaseTaskDto releaseTaskByObjectId(long bookId);
}
