/*
 * Declares the queries over study clock-in records. These cover student and book id lookups,
 * counts grouped by user and date or by activity, per-user progress and day lists, a class
 * average, and updates to record status and to like and comment counts. Most methods take a
 * StudyRecordSearchParam bound as "param", so one parameter class carries the filters for nearly
 * all of them.
 */
package com.calvevan.reading.dao;

import com.calvevan.reading.dto.StudyRecordDto;
import com.calvevan.reading.entity.StudyRecordEntity;
import com.calvevan.reading.param.StudyRecordSearchParam;
import com.calvevan.reading.param.StudyRecordUpdateParam;
import com.we.core.db.base.BaseMapper;

import java.util.List;
import java.util.Map;

import org.apache.ibatis.annotations.Param;

public interface StudyRecordBaseDao extends BaseMapper<StudyRecordEntity> {
    /**
     * 获取打卡的学生 id集合
     */
    List<Long> getStuIdBy(@Param("param") StudyRecordSearchParam searchParam);

    /**
     * 更新打卡状态
     */
    int updateStudyRecordStatus(long id);

    /**
     * 获取打卡的电子书
     */
    List<Long> getStudentStudyBookList(@Param("param") StudyRecordSearchParam param);

    /**
     * Returns one StudyRecordDto per result row.
     */
    List<StudyRecordDto> listStudyRecord(@Param("param") StudyRecordSearchParam param);

    List<StudyRecordDto> countStudyRecord(@Param("param") StudyRecordSearchParam param);

    /**
     * The result is a list, so a user may get several clock-in rows back.
     */
    List<StudyRecordDto> getOwnClockInRecord(@Param("param") StudyRecordSearchParam param);

    List<Long> getOwnClockReadNum(@Param("param") StudyRecordSearchParam param);

    /**
     * Because the return type is primitive int, a NULL from the SQL makes MyBatis throw rather
     * than give 0.
     */
    int getUserClockFlag(@Param("param") StudyRecordSearchParam param);

    List<StudyRecordDto> getStuClock(@Param("param") StudyRecordSearchParam param);

    /**
     * Single result: null when no record matches, and an exception when several rows match.
     */
    StudyRecordDto getOneStudyRecord(@Param("param") StudyRecordSearchParam param);

    /**
     * Also a primitive int, so the SQL must always produce a non-NULL value.
     */
    int getClassAvgPageNum(@Param("param") StudyRecordSearchParam param);

    List<StudyRecordDto> ownClockProgress(@Param("param") StudyRecordSearchParam param);

    /**
     * Despite the count prefix, the grouped counts come back as DTO rows; the activity variant
     * below follows the same pattern.
     */
    List<StudyRecordDto> countByUserDate(@Param("param") StudyRecordSearchParam param);

    List<StudyRecordDto> countByActivityUserDate(@Param("param") StudyRecordSearchParam param);

    List<StudyRecordDto> getStuClockStatistical(@Param("param") StudyRecordSearchParam param);
    
    /**
     * The update parameter is also bound as "param", the same name the search methods use. The
     * count variant below follows the same pattern.
     */
    int updateLikeCount(@Param("param") StudyRecordUpdateParam updateParam);
    
    int updateCommentCount(@Param("param") StudyRecordUpdateParam updateParam);

    /**
     * Returns the matching row count as a primitive int.
     */
    int countByParam(@Param("param") StudyRecordSearchParam param);

    List<StudyRecordDto> listByParam(@Param("param") StudyRecordSearchParam param);

    /**
     * Raw Map rows come back keyed by column name, without a typed DTO.
     */
    List<Map> getUserDays(@Param("param") StudyRecordSearchParam param);
}
