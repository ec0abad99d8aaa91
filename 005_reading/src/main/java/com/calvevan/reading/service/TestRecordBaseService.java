/*
 * Handles test records. The standard add, update, delete and paged list calls forward to
 * DtoBaseService. The many reporting queries, such as use-time, score, per-user-and-date counts,
 * pass lists and the latest test, go straight to the DAO with a TestRecordListParam, a search
 * parameter or a plain id. The two paged methods hand the caller's Page to the DAO and then store
 * the returned rows in it. getReadingNum turns a null from the DAO into 0, and countByParam is
 * served from a Spring cache when an entry exists.
 */
package com.calvevan.reading.service;

import com.calvevan.reading.dao.TestRecordBaseDao;
import com.calvevan.reading.dto.TestRecordDto;
import com.calvevan.reading.entity.TestRecordEntity;
import com.calvevan.reading.param.StudyRecordSearchParam;
import com.calvevan.reading.param.TestRecordAddParam;
import com.calvevan.reading.param.TestRecordListParam;
import com.calvevan.reading.param.TestRecordUpdateParam;
import com.we.core.db.page.Page;
import com.we.core.db.service.DtoBaseService;

import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.cache.annotation.Cacheable;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * TestRecordBaseService: 服务实现
 * (一次检测记录)
 */
@Service
@Transactional
public class TestRecordBaseService extends DtoBaseService<TestRecordBaseDao, TestRecordEntity, TestRecordDto> implements ITestRecordBaseService {
    /**
     * Used by every method below the generic overloads, which reach their data through the base
     * class instead.
     */
    @Autowired
	private TestRecordBaseDao testRecordBaseDao;

    @Override
    public TestRecordDto addOne(TestRecordAddParam objectAdd) {
        return super.add(objectAdd);
    }

    @Override
    public List<TestRecordDto> addBatch(List<TestRecordAddParam> objectAddList) {
        return super.batchAdd(objectAddList);
    }

    @Override
    public int updateOne(TestRecordUpdateParam objectUpdate) {
        return super.update(objectUpdate);
    }

    @Override
    public int updateBatch(List<TestRecordUpdateParam> objectUpdateList) {
        return super.batchUpdate(objectUpdateList);
    }

    @Override
    public int delete(List<Long> idList) {
        return super.batchDelete(idList);
    }

    @Override
    public int delete(long id) {
        return super.delete(id);
    }

    @Override
    public List<TestRecordDto> list(List<Long> idList, Page page) {
        return super.list(idList, page);
    }

    @Override
    public List<TestRecordDto> list(Map<String, Object> paramMap, Page page) {
        return super.list(paramMap, page);
    }

	@Override
	public List<TestRecordDto> list(TestRecordListParam param) {
		return testRecordBaseDao.list(param);
	}

	/**
	 * The caller's Page goes to the DAO for the slice to read and then receives the resulting rows
	 * through setList, and setList's return value is what callers get.
	 */
	@Override
	public Page<TestRecordDto> pagelist(TestRecordListParam param, Page page) {
		List<TestRecordDto> list = testRecordBaseDao.list(param, page);
		return page.setList(list);
	}

	@Override
	public void updateLikeCount(TestRecordUpdateParam testRecordUpdateParam) {
		testRecordBaseDao.updateLikeCount(testRecordUpdateParam);
	}

	/**
	 * Follows the same two-step paging as pagelist: the DAO reads one page of the user's tested
	 * books, and then setList attaches those rows to the Page.
	 */
	@Override
	public Page<TestRecordDto> getUsersTestBook(TestRecordListParam listParam, Page page) {
		List<TestRecordDto> usersTestBook = testRecordBaseDao.getUsersTestBook(listParam, page);
		return page.setList(usersTestBook);
	}

	@Override
	public List<TestRecordDto> getMinUseTime(TestRecordListParam listParam) {
		return testRecordBaseDao.getMinUseTime(listParam);
	}

	@Override
	public List<TestRecordDto> getAvgUseTime(TestRecordListParam listParam) {
		return testRecordBaseDao.getAvgUseTime(listParam);
	}

	@Override
	public double getAvgGainScore(TestRecordListParam listParam) {
		return testRecordBaseDao.getAvgGainScore(listParam);
	}

	@Override
	public List<TestRecordDto> getMaxGainScore(TestRecordListParam listParam) {
		return testRecordBaseDao.getMaxGainScore(listParam);
	}

	@Override
	public List<TestRecordDto> getAllMaxGainScore(TestRecordListParam listParam) {
		return testRecordBaseDao.getAllMaxGainScore(listParam);
	}

	@Override
	public List<TestRecordDto> getActivityMaxGainScore(TestRecordListParam listParam) {
		return testRecordBaseDao.getActivityMaxGainScore(listParam);
	}

	/**
	 * When the DAO yields null for the book, callers get 0 instead. For example, null becomes 0,
	 * and a count of 12 passes through unchanged.
	 */
	@Override
	public Integer getReadingNum(long bookId) {
		Integer readingNum = testRecordBaseDao.getReadingNum(bookId);
		return null == readingNum ? 0 : readingNum;
	}

	/**
	 * This is the one query here that takes a StudyRecordSearchParam rather than a
	 * TestRecordListParam.
	 */
	@Override
	public int getUserTestExistCount(StudyRecordSearchParam searchParam) {
		return testRecordBaseDao.getUserTestExistCount(searchParam);
	}

	@Override
	public List<TestRecordDto> countByUserDate(TestRecordListParam listParam) {
		return testRecordBaseDao.countByUserDate(listParam);
	}

	@Override
	public List<TestRecordDto> countByActivityUserDate(TestRecordListParam listParam) {
		return testRecordBaseDao.countByActivityUserDate(listParam);
	}

	@Override
	public long getUserAllScore(long userId) {
		return testRecordBaseDao.getUserAllScore(userId);
	}

	@Override
	public List<TestRecordDto> getPassTestByParam(TestRecordListParam listParam) {
		return testRecordBaseDao.getPassTestByParam(listParam);
	}

	@Override
	public TestRecordDto latestTest(TestRecordListParam listParam) {
		return testRecordBaseDao.latestTest(listParam);
	}

	@Override
	public List<TestRecordDto> listGroupByUser(TestRecordListParam listParam) {
		return testRecordBaseDao.listGroupByUser(listParam);
	}

	/**
	 * Counts are stored in the cache named TestRecordDto#600 under a key that appends the
	 * parameter's string form to a fixed prefix. Two parameters that print the same therefore
	 * share one entry, and a stored count is returned without a query until that entry goes away.
	 * The cache only applies to calls that pass through the Spring proxy.
	 */
	@Cacheable(value = "TestRecordDto#600", key = "'TestRecordBaseService_countByParam'+#param")
	@Override
	public int countByParam(TestRecordListParam param) {
		return testRecordBaseDao.countByParam(param);
	}

	@Override
	public List<TestRecordDto> maxGroupByUser(TestRecordListParam param) {
		return testRecordBaseDao.maxGroupByUser(param);
	}

	@Override
	public List<TestRecordDto> maxByUserActivity(TestRecordListParam param) {
		return testRecordBaseDao.maxByUserActivity(param);
	}

}
