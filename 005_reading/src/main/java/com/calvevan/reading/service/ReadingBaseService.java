/*
 * Transactional service for reading records that adds no logic of its own. Each method passes its
 * argument to the matching DtoBaseService operation and returns that result unchanged.
 */
package com.calvevan.reading.service;

import com.calvevan.reading.dao.ReadingBaseDao;
import com.calvevan.reading.dto.ReadingDto;
import com.calvevan.reading.entity.ReadingEntity;
import com.calvevan.reading.param.ReadingAddParam;
import com.calvevan.reading.param.ReadingUpdateParam;
import com.we.core.db.page.Page;
import com.we.core.db.service.DtoBaseService;

import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class ReadingBaseService extends DtoBaseService<ReadingBaseDao, ReadingEntity, ReadingDto> implements
		IReadingBaseService {

	@Autowired
	private ReadingBaseDao readingBaseDao;

	@Override
	public ReadingDto addOne(ReadingAddParam objectAdd) {
		return super.add(objectAdd);
	}

	public List<ReadingDto> addBatch(List<ReadingAddParam> objectAddList) {
		return super.batchAdd(objectAddList);
	}

	/**
	 * Update from one update param; returns the int result of the base update.
	 */
	@Override
	public int updateOne(ReadingUpdateParam objectUpdate) {
		return super.update(objectUpdate);
	}

	public int updateBatch(List<ReadingUpdateParam> objectUpdateList) {
		return super.batchUpdate(objectUpdateList);
	}

	/**
	 * Batch delete by id list; the int is whatever count the base batchDelete reports.
	 */
	public int delete(List<Long> idList) {
		return super.batchDelete(idList);
	}

	/**
	 * Single-id overload required by the interface; delegates to the base delete.
	 */
	@Override
	public int delete(long id) {
		return super.delete(id);
	}

	public List<ReadingDto> list(List<Long> idList, Page page) {
		return super.list(idList, page);
	}

	public List<ReadingDto> list(Map<String, Object> paramMap, Page page) {
		return super.list(paramMap, page);
	}

}
