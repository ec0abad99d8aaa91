/*
 * Transactional service for questions. Generic CRUD and list calls delegate to DtoBaseService.
 * QuestionListParam drives a paged list stored on the Page, an unpaged list, a listNoOrder query
 * and a count from getListSize. Further DAO calls count results for an ability search param and
 * delete all questions of a book.
 */
package com.calvevan.reading.service;

import com.calvevan.reading.dao.QuestionBaseDao;
import com.calvevan.reading.dto.QuestionDto;
import com.calvevan.reading.entity.QuestionEntity;
import com.calvevan.reading.param.QuestionAbilitySearchParam;
import com.calvevan.reading.param.QuestionAddParam;
import com.calvevan.reading.param.QuestionListParam;
import com.calvevan.reading.param.QuestionUpdateParam;
import com.we.core.db.page.Page;
import com.we.core.db.service.DtoBaseService;

import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class QuestionBaseService extends DtoBaseService<QuestionBaseDao, QuestionEntity, QuestionDto> implements
		IQuestionBaseService {

	@Autowired
	private QuestionBaseDao questionBaseDao;

	@Override
	public QuestionDto addOne(QuestionAddParam objectAdd) {
		return super.add(objectAdd);
	}

	public List<QuestionDto> addBatch(List<QuestionAddParam> objectAddList) {
		return super.batchAdd(objectAddList);
	}

	@Override
	public int updateOne(QuestionUpdateParam objectUpdate) {
		return super.update(objectUpdate);
	}

	public int updateBatch(List<QuestionUpdateParam> objectUpdateList) {
		return super.batchUpdate(objectUpdateList);
	}

	public int delete(List<Long> idList) {
		return super.batchDelete(idList);
	}

	@Override
	public int delete(long id) {
		return super.delete(id);
	}

	public List<QuestionDto> list(List<Long> idList, Page page) {
		return super.list(idList, page);
	}

	public List<QuestionDto> list(Map<String, Object> paramMap, Page page) {
		return super.list(paramMap, page);
	}

	/**
	 * The Page goes to the DAO for paging and then receives the returned rows through setList,
	 * whose result is returned.
	 */
	public Page<QuestionDto> list(QuestionListParam listParam, Page page) {
		return page.setList(questionBaseDao.list(listParam,page));
	}

	public List<QuestionDto> list(QuestionListParam listParam) {
		return questionBaseDao.list(listParam);
	}

	/**
	 * Count for the same QuestionListParam that the list overloads take; the int comes straight
	 * from the DAO.
	 */
	public int getListSize(QuestionListParam listParam) {
		return questionBaseDao.getListSize(listParam);
	}

	public int getQuestionAbilityNum(QuestionAbilitySearchParam searchParam) {
		return questionBaseDao.getQuestionAbilityNum(searchParam);
	}

	/**
	 * Removes every question of the book in one DAO call and returns its int result. The options
	 * of those questions are not touched by this method.
	 */
	public int deleteByBookId(long bookId) {
		return questionBaseDao.deleteByBookId(bookId);
	}

	public List<QuestionDto> listNoOrder(QuestionListParam listParam) {
		return questionBaseDao.listNoOrder(listParam);
	}

}
