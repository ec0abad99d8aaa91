/*
 * Transactional service for question options. Generic CRUD and list calls delegate to
 * DtoBaseService. Listing and deleting the options of one question go to the injected
 * QuestionOptionBaseDao by question id.
 */
package com.calvevan.reading.service;

import com.calvevan.reading.dao.QuestionOptionBaseDao;
import com.calvevan.reading.dto.QuestionOptionDto;
import com.calvevan.reading.entity.QuestionOptionEntity;
import com.calvevan.reading.param.QuestionOptionAddParam;
import com.calvevan.reading.param.QuestionOptionUpdateParam;
import com.we.core.db.page.Page;
import com.we.core.db.service.DtoBaseService;

import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class QuestionOptionBaseService
		extends DtoBaseService<QuestionOptionBaseDao, QuestionOptionEntity, QuestionOptionDto>
		implements IQuestionOptionBaseService {

	@Autowired
	private QuestionOptionBaseDao questionOptionBaseDao;

	@Override
	public QuestionOptionDto addOne(QuestionOptionAddParam objectAdd) {
		return super.add(objectAdd);
	}

	public List<QuestionOptionDto> addBatch(List<QuestionOptionAddParam> objectAddList) {
		return super.batchAdd(objectAddList);
	}

	@Override
	public int updateOne(QuestionOptionUpdateParam objectUpdate) {
		return super.update(objectUpdate);
	}

	public int updateBatch(List<QuestionOptionUpdateParam> objectUpdateList) {
		return super.batchUpdate(objectUpdateList);
	}

	public int delete(List<Long> idList) {
		return super.batchDelete(idList);
	}

	/**
	 * Single-id delete required by the interface; it calls the base delete directly.
	 */
	@Override
	public int delete(long id) {
		return super.delete(id);
	}

	public List<QuestionOptionDto> list(List<Long> idList, Page page) {
		return super.list(idList, page);
	}

	public List<QuestionOptionDto> list(Map<String, Object> paramMap, Page page) {
		return super.list(paramMap, page);
	}

	/**
	 * The id is a primitive long, so a null Long from a caller fails at unboxing before it reaches
	 * the DAO. The DAO's list is returned unpaged.
	 */
	public List<QuestionOptionDto> list(long questionId) {
		return questionOptionBaseDao.list(questionId);
	}

	/**
	 * Deletes by question id in one DAO call, so callers removing a question can clear its options
	 * without gathering option ids. No count is returned.
	 */
	public void deleteByQuestionId(long questionId) {
		questionOptionBaseDao.deleteByQuestionId(questionId);
	}

}
