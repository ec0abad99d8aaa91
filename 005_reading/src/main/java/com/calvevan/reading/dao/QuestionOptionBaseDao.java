/*
 * Mapper for question options, listing and deleting them by question id.
 */
package com.calvevan.reading.dao;

import com.calvevan.reading.dto.QuestionOptionDto;
import com.calvevan.reading.entity.QuestionOptionEntity;
import com.we.core.db.base.BaseMapper;

import java.util.List;

public interface QuestionOptionBaseDao extends BaseMapper<QuestionOptionEntity>{
	
    /**
     * The unannotated question id is the only bound parameter.
     */
    List<QuestionOptionDto> list(long questionId);

    void deleteByQuestionId(long questionId);
}
