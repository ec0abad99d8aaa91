/*
 * Extends the shared base service for StudyRecordStaticDto with one aggregate lookup.
 */
package com.calvevan.reading.service;

import com.calvevan.reading.dto.StudyRecordStaticDto;
import com.calvevan.reading.param.studyRecordStatic.StudyRecordStaticAddParam;
import com.calvevan.reading.param.studyRecordStatic.StudyRecordStaticSearchParam;
import com.calvevan.reading.param.studyRecordStatic.StudyRecordStaticUpdateParam;
import com.we.base.common.service.IBaseService;

/**
 * 阅读时长统计表 的基础服务（基础）
 */
public interface IStudyRecordStaticBaseService extends IBaseService<StudyRecordStaticDto, StudyRecordStaticAddParam, StudyRecordStaticUpdateParam>{
    /**
     * Despite the list prefix, it returns one StudyRecordStaticDto for the given
     * StudyRecordStaticSearchParam, not a List.
     */
    StudyRecordStaticDto listSumByParam(StudyRecordStaticSearchParam studyRecordStaticSearchParam);
}
