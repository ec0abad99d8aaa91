/*
 * Exposes create, update, delete and list operations on class statistics records as a Spring
 * service. The generic operations go to the inherited DtoBaseService, and the three search-style
 * queries go straight to ClassStatisticsBaseDao. Because the class carries @Transactional, each
 * public method called through the Spring proxy runs in a transaction, so a batch call that throws
 * a runtime exception rolls back as one unit.
 */
package com.calvevan.reading.service;

import com.calvevan.reading.dao.ClassStatisticsBaseDao;
import com.calvevan.reading.dto.ClassStatisticsDto;
import com.calvevan.reading.entity.ClassStatisticsEntity;
import com.calvevan.reading.param.classStatistics.ClassStatisticsAddParam;
import com.calvevan.reading.param.classStatistics.ClassStatisticsSearchParam;
import com.calvevan.reading.param.classStatistics.ClassStatisticsUpdateParam;
import com.we.core.db.page.Page;
import com.we.core.db.service.DtoBaseService;

import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class ClassStatisticsBaseService extends DtoBaseService<ClassStatisticsBaseDao, ClassStatisticsEntity, ClassStatisticsDto> implements IClassStatisticsBaseService {

	/**
	 * Injected separately from the DAO type the base class is parameterised with; only the three
	 * query methods at the bottom use it.
	 */
	@Autowired
	private ClassStatisticsBaseDao classStatisticsBaseDao;

	@Override
	public ClassStatisticsDto addOne(ClassStatisticsAddParam objectAdd) {
		return super.add(objectAdd);
	}

	public List<ClassStatisticsDto> addBatch(List<ClassStatisticsAddParam> objectAddList) {
		return super.batchAdd(objectAddList);
	}

	@Override
	public int updateOne(ClassStatisticsUpdateParam objectUpdate) {
		return super.update(objectUpdate);
	}

	public int updateBatch(List<ClassStatisticsUpdateParam> objectUpdateList) {
		return super.batchUpdate(objectUpdateList);
	}

	/**
	 * Overloads delete: a list of ids goes to batchDelete, while the single long overload below
	 * goes to the inherited delete.
	 */
	public int delete(List<Long> idList) {
		return super.batchDelete(idList);
	}

	@Override
	public int delete(long id) {
		return super.delete(id);
	}

	public List<ClassStatisticsDto> list(List<Long> idList, Page page) {
		return super.list(idList, page);
	}

	public List<ClassStatisticsDto> list(Map<String, Object> paramMap, Page page) {
		return super.list(paramMap, page);
	}

	/**
	 * Returns one DTO for the search as the DAO builds it; nothing here checks how many rows
	 * match.
	 */
	public ClassStatisticsDto selectByParam(ClassStatisticsSearchParam param) {
		return classStatisticsBaseDao.selectByParam(param);
	}

	/**
	 * Count of existing rows for classId as the DAO computes it, returned unchanged.
	 */
	public int getExistCount(long classId) {
		return classStatisticsBaseDao.getExistCount(classId);
	}

	public List<ClassStatisticsDto> listByParam(ClassStatisticsSearchParam param) {
		return classStatisticsBaseDao.listByParam(param);
	}

}
