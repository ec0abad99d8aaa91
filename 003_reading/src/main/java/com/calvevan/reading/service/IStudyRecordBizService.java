/*
 * Study records are added and read back for several progress, statistics and detail views. The
 * views take StudyRecordSearchParam but return different shapes: own reading progress gives a
 * single StudyRecordDto, while own clock progress and one student's class record give lists. The
 * detail lookup takes a record id and a user id and returns one record.
 */
package com.calvevan.reading.service;

import com.calvevan.reading.dto.StudyRecordDto;
import com.calvevan.reading.param.StudyRecordBizAddParam;
import com.calvevan.reading.param.StudyRecordSearchParam;

import java.util.List;

public interface IStudyRecordBizService {
    /**
     * 新建打卡信息
     * @param bizAddParam
     * @return
     */
    StudyRecordDto addStudyRecord(StudyRecordBizAddParam bizAddParam);

    /**
     * 自主阅读打卡统计
     */
    StudyRecordDto ownReadingClockProgress(StudyRecordSearchParam studyRecordBizSearchParam);

    /**
     * 学生测验打卡统计
     * @param studyRecordBizSearchParam
     */
    List<StudyRecordDto> ownClockProgress(StudyRecordSearchParam studyRecordBizSearchParam);

    /**
     * 全班打卡统计：一个学生的统计
     * @param studyRecordBizSearchParam
     */
    List<StudyRecordDto> ownClockInRecord(StudyRecordSearchParam studyRecordBizSearchParam);

    /**
     * 学生作业详情
     * @param id
     * @param userId
     */
    StudyRecordDto getClockDetail(long id, long userId);
}
