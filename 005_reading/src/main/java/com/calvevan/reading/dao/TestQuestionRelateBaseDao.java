/*
 * Lists the question relations of one test record, selected by its id.
 */
package com.calvevan.reading.dao;

import com.calvevan.reading.dto.TestQuestionRelateDto;
import com.calvevan.reading.entity.TestQuestionRelateEntity;
import com.we.core.db.base.BaseMapper;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface TestQuestionRelateBaseDao extends BaseMapper<TestQuestionRelateEntity> {

    /**
     * The single long is named "testRecordId", which is the name the SQL uses.
     */
    List<TestQuestionRelateDto> list(@Param("testRecordId") long testRecordId);

}
