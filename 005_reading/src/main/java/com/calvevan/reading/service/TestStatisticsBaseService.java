/*
 * Keeps per-book, per-user test statistics on top of the generic DtoBaseService operations.
 * updateInfo loads the current row for the book and creator through getInfo and passes it, with
 * the update parameter, to update. update inserts when no row exists. Otherwise it merges the
 * incoming best score and use time with the stored ones before calling the DAO's updateInfo. The
 * list by search parameter and getUserMaxScore go straight to the DAO.
 */
package com.calvevan.reading.service;

import com.calvevan.reading.dao.TestStatisticsBaseDao;
import com.calvevan.reading.dto.TestStatisticsDto;
import com.calvevan.reading.entity.TestStatisticsEntity;
import com.calvevan.reading.param.TestStatisticsAddParam;
import com.calvevan.reading.param.TestStatisticsSearchParam;
import com.calvevan.reading.param.TestStatisticsUpdateParam;
import com.we.core.common.util.Util;
import com.we.core.db.page.Page;
import com.we.core.db.service.DtoBaseService;
import com.we.core.db.util.BeanTransferUtil;
import com.we.core.web.annotation.NotValid;

import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * TestStatisticsBaseService: 服务实现
 */
@Service
@Transactional
public class TestStatisticsBaseService extends DtoBaseService<TestStatisticsBaseDao, TestStatisticsEntity, TestStatisticsDto> implements ITestStatisticsBaseService {
    @Autowired
	private TestStatisticsBaseDao testStatisticsBaseDao;

	@Override
	public TestStatisticsDto addOne(TestStatisticsAddParam objectAdd) {
		return super.add(objectAdd);
	}

	@Override
	public List<TestStatisticsDto> addBatch(List<TestStatisticsAddParam> objectAddList) {
		return super.batchAdd(objectAddList);
	}

	@Override
	public int updateOne(TestStatisticsUpdateParam objectUpdate) {
		return super.update(objectUpdate);
	}

	@Override
	public int updateBatch(List<TestStatisticsUpdateParam> objectUpdateList) {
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
	public List<TestStatisticsDto> list(List<Long> idList, Page page) {
		return super.list(idList, page);
	}

	@Override
	public List<TestStatisticsDto> list(Map<String, Object> paramMap, Page page) {
		return super.list(paramMap, page);
	}

	/**
	 * The creator id of the parameter is used as the user id for the lookup, and the lookup and
	 * the write share the class-level transaction.
	 */
	@Override
	public void updateInfo(TestStatisticsUpdateParam updateParam) {
	    TestStatisticsDto info = getInfo(updateParam.getBookId(), updateParam.getCreaterId());

	    update(updateParam, info);
	}

    @Override
    public void update(TestStatisticsUpdateParam updateParam, @NotValid TestStatisticsDto info) {
        // With no stored row, the update parameter's values are copied into an add parameter and
        // inserted, so a first attempt is stored as it arrives.
        if (Util.isEmpty(info)){
            addOne((TestStatisticsAddParam) BeanTransferUtil.toObject(updateParam, TestStatisticsAddParam.class));
        }else {
            // 保留已有的最高得分及其最短用时
            int maxGainScore = info.getMaxGainScore();
            int minUseTime = info.getMinUseTime();
            // Example with a stored best of 80 and use time 120: an update of 80 with time 150 is
            // given 120, and 80 with time 100 keeps 100. An update of 70 with time 90 becomes 80
            // and 120, and 90 with time 200 is written unchanged.
            if(maxGainScore == updateParam.getMaxGainScore() && minUseTime < updateParam.getMinUseTime()){
                updateParam.setMinUseTime(minUseTime);
            }
            if(maxGainScore > updateParam.getMaxGainScore()){
                updateParam.setMaxGainScore(maxGainScore);
                updateParam.setMinUseTime(minUseTime);
            }
            // The DAO update is issued in every merge outcome, including when both values were
            // replaced by the stored ones.
            testStatisticsBaseDao.updateInfo(updateParam);
        }
    }

    @Override
    public TestStatisticsDto getInfo(long bookId, long userId) {
        return testStatisticsBaseDao.getInfo(bookId, userId);
    }

    @Override
    public List<TestStatisticsDto> list(TestStatisticsSearchParam param) {
        return testStatisticsBaseDao.list(param);
    }

    @Override
    public int getUserMaxScore(long userId) {
        return testStatisticsBaseDao.getUserMaxScore(userId);
    }

}
