/*
 * Adds, updates, deletes and lists total-score rows through the inherited DtoBaseService, and adds
 * a creator-keyed upsert on top. updateInfo first asks the DAO's listByParam for rows matching the
 * creator id of the add parameter. If none come back it inserts through addOne; otherwise it
 * copies the add parameter into an update parameter and calls the DAO's updateInfo. Because the
 * class is transactional, the lookup and the write run in the same transaction.
 */
package com.calvevan.reading.service;

import com.calvevan.reading.dao.TestAllStatisticsBaseDao;
import com.calvevan.reading.dto.TestAllStatisticsDto;
import com.calvevan.reading.entity.TestAllStatisticsEntity;
import com.calvevan.reading.param.TestAllStatisticsAddParam;
import com.calvevan.reading.param.TestAllStatisticsSearchParam;
import com.calvevan.reading.param.TestAllStatisticsUpdateParam;
import com.we.core.common.util.Util;
import com.we.core.db.page.Page;
import com.we.core.db.service.DtoBaseService;
import com.we.core.db.util.BeanTransferUtil;

import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * TestAllStatisticsBaseService: 服务实现
 * (用来记录 总分相关信息)
 */
@Service
@Transactional
public class TestAllStatisticsBaseService extends DtoBaseService<TestAllStatisticsBaseDao, TestAllStatisticsEntity, TestAllStatisticsDto> implements ITestAllStatisticsBaseService {
    @Autowired
	private TestAllStatisticsBaseDao testAllStatisticsBaseDao;

	@Override
	public TestAllStatisticsDto addOne(TestAllStatisticsAddParam objectAdd) {
		return super.add(objectAdd);
	}

	@Override
	public List<TestAllStatisticsDto> addBatch(List<TestAllStatisticsAddParam> objectAddList) {
		return super.batchAdd(objectAddList);
	}

	@Override
	public int updateOne(TestAllStatisticsUpdateParam objectUpdate) {
		return super.update(objectUpdate);
	}

	@Override
	public int updateBatch(List<TestAllStatisticsUpdateParam> objectUpdateList) {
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
	public List<TestAllStatisticsDto> list(List<Long> idList, Page page) {
		return super.list(idList, page);
	}

	@Override
	public List<TestAllStatisticsDto> list(Map<String, Object> paramMap, Page page) {
		return super.list(paramMap, page);
	}

	@Override
	public List<TestAllStatisticsDto> listByParam(TestAllStatisticsSearchParam param) {
		return testAllStatisticsBaseDao.listByParam(param);
	}

	/**
	 * Example: for a creator with no rows, the parameter is inserted through the base add. For a
	 * creator with one or more rows, one DAO update is issued from the same values, and the number
	 * of rows found does not change that path.
	 */
	@Override
	public void updateInfo(TestAllStatisticsAddParam addParam) {
        // The search parameter is constructed from the creator id alone, so that id is what
        // decides between insert and update here.
        List<TestAllStatisticsDto> testAllStatisticsDtos = testAllStatisticsBaseDao.listByParam(new TestAllStatisticsSearchParam(addParam.getCreaterId()));
		if (Util.isEmpty(testAllStatisticsDtos)) {
		    addOne(addParam);
        }else {
            // Copies the add parameter's values into a new update parameter, so the DAO's
            // updateInfo receives the type it takes without the caller building it.
            TestAllStatisticsUpdateParam testAllStatisticsUpdateParam = (TestAllStatisticsUpdateParam) BeanTransferUtil.toObject(addParam, TestAllStatisticsUpdateParam.class);
            testAllStatisticsBaseDao.updateInfo(testAllStatisticsUpdateParam);
        }
	}

}
