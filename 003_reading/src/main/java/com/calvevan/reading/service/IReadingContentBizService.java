/*
 * Reading content and its release tasks: content is added and released in one call, teacher and
 * student task lists are paged by status, tasks are deleted or have their time adjusted, and there
 * are clock views and statistics. Many results are Object or Map, so only the implementations fix
 * their shape.
 */
package com.calvevan.reading.service;

import com.calvevan.reading.dto.BookBizDto;
import com.calvevan.reading.dto.ReadingDto;
import com.calvevan.reading.dto.ReadingReleaseTaskBizDto;
import com.calvevan.reading.param.ReadingContentBizAddParam;
import com.calvevan.reading.param.ReleaseUpdateParam;
import com.calvevan.reading.param.StudyRecordSearchParam;
import com.we.base.classes.dto.ClassDto;
import com.we.core.db.page.Page;

import java.util.List;
import java.util.Map;

public interface IReadingContentBizService {
    /**
     * 新增阅读内容，同时新建发布任务
     *
     * @param bizAddParam 新增参数
     * @return
     */
    ReadingDto addAndRelease(ReadingContentBizAddParam bizAddParam);

    /**
     * The teacher listing filters by class, user and an int status, and pages the result.
     */
    Page<ReadingReleaseTaskBizDto> list4TeacherReadingTask(long classId, long userId, int status, Page page);

    int deleteTask(long id);

    /**
     * Takes the same ReleaseUpdateParam type used to change a release, not a task id.
     */
    void adjustTaskTime(ReleaseUpdateParam param);

    /**
     * Returns a map with String keys rather than a typed DTO, so callers read entries by key.
     */
    Map<String, Object> list4StudentClock(StudyRecordSearchParam clockSearchParam);

    /**
     * The student listing takes an int named message in addition to status.
     */
    Page<ReadingReleaseTaskBizDto> list4StudentReadingTask(long userId, int message, int status, Page page);

    /**
     * Returns a list, because one user and book can map to several classes.
     */
    List<ClassDto> getClassId(long userId, long bookId);

    List<BookBizDto> listOrderByContentNum();

    /**
     * keyword is typed long, not text, while firstName is a String.
     */
    Page<ReadingReleaseTaskBizDto> list4StudentReadingSearch(long keyword, int message, String firstName, Page page);

    ReadingReleaseTaskBizDto studentReadingTaskById(long taskId, long userId);

    /**
     * Returns Object keyed by one id; the statistics shape is set by the implementation.
     */
    Object readingStatusStatistics(long id);

    /**
     * Takes the same StudyRecordSearchParam as list4StudentClock but returns Object instead of a
     * map.
     */
    Object studentClockStatistical(StudyRecordSearchParam clockSearchParam);

    /**
     * 获取发布任务的详细信息
     * @return
     */
    Object getReleaseDetailMore(long release_id);

}
