/*
 * Handles task study statistics records by passing create, update, delete and list calls to the
 * generic DtoBaseService methods for this DAO, entity and DTO. incrNum and getInfo instead call
 * the injected DAO directly. The class carries @Transactional, so each public method runs in a
 * Spring transaction, and a runtime exception thrown inside it rolls that call back.
 */
package com.calvevan.reading.service;

import com.calvevan.reading.dao.TaskStudyStatisticsBaseDao;
import com.calvevan.reading.dto.TaskStudyStatisticsDto;
import com.calvevan.reading.entity.TaskStudyStatisticsEntity;
import com.calvevan.reading.param.TaskStudyStatisticsAddParam;
import com.calvevan.reading.param.TaskStudyStatisticsSearchParam;
import com.calvevan.reading.param.TaskStudyStatisticsUpdateParam;
import com.we.core.db.page.Page;
import com.we.core.db.service.DtoBaseService;

import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * TaskStudyStatisticsBaseService: 服务实现
 */
@Service
@Transactional
public class TaskStudyStatisticsBaseService extends DtoBaseService<TaskStudyStatisticsBaseDao, TaskStudyStatisticsEntity, TaskStudyStatisticsDto> implements ITaskStudyStatisticsBaseService {
    /**
     * Used only by incrNum and getInfo, the two operations that the inherited generic methods do
     * not cover.
     */
    @Autowired
	private TaskStudyStatisticsBaseDao taskStudyStatisticsBaseDao;

	@Override
	public TaskStudyStatisticsDto addOne(TaskStudyStatisticsAddParam objectAdd) {
		return super.add(objectAdd);
	}

	@Override
	public List<TaskStudyStatisticsDto> addBatch(List<TaskStudyStatisticsAddParam> objectAddList) {
		return super.batchAdd(objectAddList);
	}

	@Override
	public int updateOne(TaskStudyStatisticsUpdateParam objectUpdate) {
		return super.update(objectUpdate);
	}

	@Override
	public int updateBatch(List<TaskStudyStatisticsUpdateParam> objectUpdateList) {
		return super.batchUpdate(objectUpdateList);
	}

	/**
	 * The id-list overload maps to the base class batch delete, and the long overload below maps
	 * to its single delete.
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
	public List<TaskStudyStatisticsDto> list(List<Long> idList, Page page) {
		return super.list(idList, page);
	}

	@Override
	public List<TaskStudyStatisticsDto> list(Map<String, Object> paramMap, Page page) {
		return super.list(paramMap, page);
	}

    /**
     * The DAO does the increment from the fields of the add parameter, and this method does no
     * lookup of its own first.
     */
    @Override
    public void incrNum(TaskStudyStatisticsAddParam addParam) {
        taskStudyStatisticsBaseDao.incrNum(addParam);
    }

    /**
     * Gives back exactly the DTO the DAO returns for the search parameter, with no default
     * substituted.
     */
    @Override
    public TaskStudyStatisticsDto getInfo(TaskStudyStatisticsSearchParam param) {
        return taskStudyStatisticsBaseDao.getInfo(param);
    }
}
