/*
 * Serves Enclosure records: the generic writes and id or map listings pass to the inherited
 * DtoBaseService. Two parameter-driven operations, a search and a delete, go straight to
 * EnclosureBaseDao. Each public method runs under the class-level @Transactional when called
 * through the Spring proxy, so a batch write that throws a runtime exception rolls back.
 */
package com.calvevan.reading.service;

import com.calvevan.reading.dao.EnclosureBaseDao;
import com.calvevan.reading.dto.EnclosureDto;
import com.calvevan.reading.entity.EnclosureEntity;
import com.calvevan.reading.param.EnclosureAddParam;
import com.calvevan.reading.param.EnclosureSearchParam;
import com.calvevan.reading.param.EnclosureUpdateParam;
import com.we.core.db.page.Page;
import com.we.core.db.service.DtoBaseService;

import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class EnclosureBaseService extends DtoBaseService<EnclosureBaseDao, EnclosureEntity, EnclosureDto> implements IEnclosureBaseService {

	@Autowired
	private EnclosureBaseDao enclosureBaseDao;

	@Override
	public EnclosureDto addOne(EnclosureAddParam objectAdd) {
		return super.add(objectAdd);
	}

	public List<EnclosureDto> addBatch(List<EnclosureAddParam> objectAddList) {
		return super.batchAdd(objectAddList);
	}

	@Override
	public int updateOne(EnclosureUpdateParam objectUpdate) {
		return super.update(objectUpdate);
	}

	public int updateBatch(List<EnclosureUpdateParam> objectUpdateList) {
		return super.batchUpdate(objectUpdateList);
	}

	/**
	 * A list of ids goes to batchDelete; the long overload below goes to the single delete.
	 */
	public int delete(List<Long> idList) {
		return super.batchDelete(idList);
	}

	@Override
	public int delete(long id) {
		return super.delete(id);
	}

	public List<EnclosureDto> list(List<Long> idList, Page page) {
		return super.list(idList, page);
	}

	public List<EnclosureDto> list(Map<String, Object> paramMap, Page page) {
		return super.list(paramMap, page);
	}

	/**
	 * Unpaged: the search parameter alone decides which rows come back.
	 */
	public List<EnclosureDto> listByParam(EnclosureSearchParam param) {
		return enclosureBaseDao.listByParam(param);
	}

	/**
	 * Deletes by the criteria held in an update parameter rather than by id, returning the DAO's
	 * int result unchanged.
	 */
	public int deleteByParam(EnclosureUpdateParam param) {
		return enclosureBaseDao.deleteByParam(param);
	}

}
