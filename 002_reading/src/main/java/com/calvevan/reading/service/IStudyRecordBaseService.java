/*
 * Extends the shared base service for StudyRecordDto with student and book id lists, clock-in
 * records and progress, per-user and per-activity date counts, statistics, and filtered lists and
 * counts. It also adds status, like-count and comment-count updates. Each lookup takes the same
 * StudyRecordSearchParam, so one param object can drive several of them. Only the three update
 * calls take an id or a StudyRecordUpdateParam instead.
 */
package com.calvevan.reading.service;

import com.calvevan.reading.dto.StudyRecordDto;
import com.calvevan.reading.param.StudyRecordAddParam;
import com.calvevan.reading.param.StudyRecordSearchParam;
import com.calvevan.reading.param.StudyRecordUpdateParam;
import com.we.base.common.service.IBaseService;

import java.util.List;
import java.util.Map;

/**
 * 阅读学习记录表 的基础服务（基础）
 */
public interface IStudyRecordBaseService extends IBaseService<StudyRecordDto, StudyRecordAddParam, StudyRecordUpdateParam> {

    List<Long> getStuId(StudyRecordSearchParam param);

    List<Long> getStudentStudyBookList(StudyRecordSearchParam param);


    /**
     * Keyed by a primitive id only; no new status value is passed in.
     */
    int updateStudyRecordStatus(long id);


    List<StudyRecordDto> listStudyRecord(StudyRecordSearchParam searchParam);

    /**
     * 统计学生的读书数量
     */
    List<StudyRecordDto> countStudyRecord(StudyRecordSearchParam searchParam);

    /**
     * 获取学生的阅读打卡记录
     */
    List<StudyRecordDto> ownClockInRecord(StudyRecordSearchParam studyRecordSearchParam);

    /**
     * Returns an int flag, not a boolean.
     */
    int getUserClockFlag(StudyRecordSearchParam studyRecordSearchParam);
    /**
     * 获取班级学生的打卡情况
     */
    List<StudyRecordDto> getStuClock(StudyRecordSearchParam studyRecordSearchParam);

    /**
     * Single-result form that takes the same search param as listStudyRecord.
     */
    StudyRecordDto getOneStudyRecord(StudyRecordSearchParam studyRecordSearchParam);
    /**
     * 获取活动卡的打卡进度信息
     */
    StudyRecordDto getClockProgress(StudyRecordSearchParam studyRecordSearchParam);

    List<StudyRecordDto> ownClockProgress(StudyRecordSearchParam studyRecordSearchParam);

    List<Long> getOwnClockReadNum(StudyRecordSearchParam studyRecordSearchParam);

    /**
     * 查看用户阅读天数
     */
    List<StudyRecordDto> countByUserDate(StudyRecordSearchParam searchParam);

    /**
     * 获取用户阅读活动卡天数
     */
    List<StudyRecordDto> countByActivityUserDate(StudyRecordSearchParam searchParam);

    List<StudyRecordDto> getStuClockStatistical(StudyRecordSearchParam studyRecordSearchParam);

    /**
     * Like updateCommentCount, it takes the whole update param and returns an int.
     */
    int updateLikeCount(StudyRecordUpdateParam updateParam);

    int updateCommentCount(StudyRecordUpdateParam updateParam);

    int countByParam(StudyRecordSearchParam searchParam);

    List<StudyRecordDto> listByParam(StudyRecordSearchParam searchParam);

    /**
     * Returns raw Map rows, so this signature fixes neither the key names nor the value types.
     */
    List<Map> getUserDays(StudyRecordSearchParam studyRecordSearchParam);
}
