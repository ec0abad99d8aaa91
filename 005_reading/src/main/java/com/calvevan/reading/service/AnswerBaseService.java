/*
 * Answer records are served through a transactional Spring service. Add, update, delete and the
 * generic list calls go straight to the inherited DtoBaseService methods. Lookups by test record
 * or book, and the score and ability aggregates, call the injected AnswerBaseDao directly. No
 * method adds logic of its own, so results and empty-input behaviour are whatever the base class
 * or DAO query returns. The class is @Transactional, so each public method called through the
 * Spring proxy runs in a transaction that rolls back on a runtime exception.
 */
package com.calvevan.reading.service;

import com.calvevan.reading.dao.AnswerBaseDao;
import com.calvevan.reading.dto.AnswerDto;
import com.calvevan.reading.entity.AnswerEntity;
import com.calvevan.reading.param.AnswerAddParam;
import com.calvevan.reading.param.AnswerSearchParam;
import com.calvevan.reading.param.AnswerUpdateParam;
import com.calvevan.reading.param.QuestionAbilitySearchParam;
import com.we.core.db.page.Page;
import com.we.core.db.service.DtoBaseService;

import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class AnswerBaseService extends DtoBaseService<AnswerBaseDao, AnswerEntity, AnswerDto> implements IAnswerBaseService {
    /**
     * Private, so the inherited base methods cannot reach it; only the lookup and aggregate
     * methods below read it.
     */
    @Autowired
    private AnswerBaseDao answerBaseDao;

    @Override
    public AnswerDto addOne(AnswerAddParam objectAdd) {
        // The cast narrows what the inherited add returns to AnswerDto; if the base ever returned
        // another type, this would fail at run time with ClassCastException.
        return (AnswerDto) super.add(objectAdd);
    }

    public List<AnswerDto> addBatch(List<AnswerAddParam> objectAddList) {
        return super.batchAdd(objectAddList);
    }

    @Override
    public int updateOne(AnswerUpdateParam objectUpdate) {
        return super.update(objectUpdate);
    }

    public int updateBatch(List<AnswerUpdateParam> objectUpdateList) {
        return super.batchUpdate(objectUpdateList);
    }

    /**
     * This overload takes a list of ids and returns the count reported by batchDelete; the
     * single-id overload below deletes one row.
     */
    public int delete(List<Long> idList) {
        return super.batchDelete(idList);
    }

    @Override
    public int delete(long id) {
        return super.delete(id);
    }

    public List<AnswerDto> list(List<Long> idList, Page page) {
        // The super prefix sends the call to the inherited list rather than back into this
        // overload, which has the same parameter types.
        return super.list(idList, page);
    }

    public List<AnswerDto> list(Map<String, Object> paramMap, Page page) {
        return super.list(paramMap, page);
    }

    public List<AnswerDto> list(long testRecordId) {
        return this.answerBaseDao.list(testRecordId);
    }

    public List<Long> listByBookId(long bookId, long userId) {
        return this.answerBaseDao.listByBookId(bookId, userId);
    }

    public int getOneScoreSum(QuestionAbilitySearchParam searchParam) {
        return this.answerBaseDao.getOneScoreSum(searchParam);
    }

    /**
     * The score argument is passed to the DAO unchanged along with the search param, and the float
     * returned is the DAO's result as is.
     */
    public float getAllScoreSum(QuestionAbilitySearchParam searchParam, int score) {
        return this.answerBaseDao.getAllScoreSum(searchParam,score);
    }

    public int getClassTestNum(QuestionAbilitySearchParam searchParam) {
        return this.answerBaseDao.getClassTestNum(searchParam);
    }

    /**
     * The flag goes to the DAO untouched; what it selects is decided entirely by that query.
     */
    public int getQuestionAbilityAvg(QuestionAbilitySearchParam searchParam, int flag) {
        return this.answerBaseDao.getQuestionAbilityAvg(searchParam,flag);
    }

    public float getClassScoreSum(QuestionAbilitySearchParam searchParam) {
        return this.answerBaseDao.getClassScoreSum(searchParam);
    }

    public List<AnswerDto> listByParam(AnswerSearchParam param) {
        return this.answerBaseDao.listByParam(param);
    }
}
