/*
 * Returns one summed DTO of study-record statistics for a search parameter.
 */
package com.calvevan.reading.dao;

import com.calvevan.reading.dto.StudyRecordStaticDto;
import com.calvevan.reading.entity.StudyRecordStaticEntity;
import com.calvevan.reading.param.studyRecordStatic.StudyRecordStaticSearchParam;
import com.we.core.db.base.BaseMapper;

import org.apache.ibatis.annotations.Param;

public interface StudyRecordStaticBaseDao extends BaseMapper<StudyRecordStaticEntity>{
    /**
     * Despite its list prefix, it returns a single DTO, so the SQL must yield at most one row.
     */
    StudyRecordStaticDto listSumByParam(@Param("param") StudyRecordStaticSearchParam param);
}
