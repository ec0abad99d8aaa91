/*
 * Provides the standard add, update, delete and list operations for DiffType records through
 * DtoBaseService. It also offers an unpaged full listing read directly from DiffTypeBaseDao.
 */
package com.calvevan.reading.service;

import com.calvevan.reading.dao.DiffTypeBaseDao;
import com.calvevan.reading.dto.DiffTypeDto;
import com.calvevan.reading.entity.DiffTypeEntity;
import com.calvevan.reading.param.DiffTypeAddParam;
import com.calvevan.reading.param.DiffTypeUpdateParam;
import com.we.core.db.page.Page;
import com.we.core.db.service.DtoBaseService;

import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class DiffTypeBaseService extends DtoBaseService<DiffTypeBaseDao, DiffTypeEntity, DiffTypeDto> implements IDiffTypeBaseService {

	@Autowired
	private DiffTypeBaseDao diffTypeBaseDao;

	@Override
	public DiffTypeDto addOne(DiffTypeAddParam objectAdd) {
		return super.add(objectAdd);
	}

	public List<DiffTypeDto> addBatch(List<DiffTypeAddParam> objectAddList) {
		return super.batchAdd(objectAddList);
	}

	@Override
	public int updateOne(DiffTypeUpdateParam objectUpdate) {
		return super.update(objectUpdate);
	}

	public int updateBatch(List<DiffTypeUpdateParam> objectUpdateList) {
		return super.batchUpdate(objectUpdateList);
	}

	public int delete(List<Long> idList) {
		return super.batchDelete(idList);
	}

	@Override
	public int delete(long id) {
		return super.delete(id);
	}

	/**
	 * Both list overloads hand the Page to the base class, which decides how it limits the rows.
	 */
	public List<DiffTypeDto> list(List<Long> idList, Page page) {
		return super.list(idList, page);
	}

	public List<DiffTypeDto> list(Map<String, Object> paramMap, Page page) {
		return super.list(paramMap, page);
	}

	/**
	 * Takes no filter and no Page, so the result is whatever DiffTypeBaseDao.list returns as a
	 * whole. It differs from the inherited list overloads above, which take ids or a parameter map
	 * plus a Page.
	 */
	public List<DiffTypeDto> list() {
		return this.diffTypeBaseDao.list();
	}

}
