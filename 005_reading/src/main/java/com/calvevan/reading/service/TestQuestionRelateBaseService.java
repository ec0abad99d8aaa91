/*
 * Manages the question rows answered within a test. Add, update, delete and paged list calls go to
 * the inherited DtoBaseService, and one DAO query returns the rows for a given test record id.
 * Every public method runs in the class-level Spring transaction.
 */
package com.calvevan.reading.service;

import com.calvevan.reading.dao.TestQuestionRelateBaseDao;
import com.calvevan.reading.dto.TestQuestionRelateDto;
import com.calvevan.reading.entity.TestQuestionRelateEntity;
import com.calvevan.reading.param.TestQuestionRelateAddParam;
import com.calvevan.reading.param.TestQuestionRelateUpdateParam;
import com.we.core.db.page.Page;
import com.we.core.db.service.DtoBaseService;

import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * TestQuestionRelateBaseService: 服务实现
 * (一次检测 中回答的问题集)
 */
@Service
@Transactional
public class TestQuestionRelateBaseService extends DtoBaseService<TestQuestionRelateBaseDao, TestQuestionRelateEntity, TestQuestionRelateDto> implements ITestQuestionRelateBaseService {
    /**
     * Used only by list(long) to query by test record id.
     */
    @Autowired
	private TestQuestionRelateBaseDao testQuestionRelateBaseDao;

	@Override
	public TestQuestionRelateDto addOne(TestQuestionRelateAddParam objectAdd) {
		return super.add(objectAdd);
	}

	@Override
	public List<TestQuestionRelateDto> addBatch(List<TestQuestionRelateAddParam> objectAddList) {
		return super.batchAdd(objectAddList);
	}

    @Override
    public int updateOne(TestQuestionRelateUpdateParam objectUpdate) {
        return super.update(objectUpdate);
    }

    @Override
    public int updateBatch(List<TestQuestionRelateUpdateParam> objectUpdateList) {
        return super.batchUpdate(objectUpdateList);
    }

    /**
     * The id-list delete uses the base class batch delete, and the long overload below uses its
     * single delete.
     */
    @Override
    public int delete(List<Long> idList) {
        return super.batchDelete(idList);
    }

	@Override
	public int delete(long id) {
		return super.delete(id);
	}

	@Override
	public List<TestQuestionRelateDto> list(List<Long> idList, Page page) {
		return super.list(idList, page);
	}

	@Override
	public List<TestQuestionRelateDto> list(Map<String, Object> paramMap, Page page) {
		return super.list(paramMap, page);
	}

	/**
	 * The test record id is a primitive long, so a null id cannot reach the DAO. Unlike the
	 * overloads above, there is no Page argument.
	 */
	@Override
	public List<TestQuestionRelateDto> list(long testRecordId) {
		return testQuestionRelateBaseDao.list(testRecordId);
	}

}
