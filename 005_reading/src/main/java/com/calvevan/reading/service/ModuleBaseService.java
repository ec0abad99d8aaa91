/*
 * Exposes the standard add, update, delete and list operations for Module records as a
 * transactional Spring service. Each method hands its arguments to the matching DtoBaseService
 * method and returns its result unchanged.
 */
package com.calvevan.reading.service;

import com.calvevan.reading.dao.ModuleBaseDao;
import com.calvevan.reading.dto.ModuleDto;
import com.calvevan.reading.entity.ModuleEntity;
import com.calvevan.reading.param.homePageConfig.ModuleAddParam;
import com.calvevan.reading.param.homePageConfig.ModuleUpdateParam;
import com.we.base.common.service.IBaseService;
import com.we.core.db.page.Page;
import com.we.core.db.service.DtoBaseService;

import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class ModuleBaseService extends DtoBaseService<ModuleBaseDao, ModuleEntity, ModuleDto> implements IModuleBaseService {

	@Autowired
	private ModuleBaseDao moduleBaseDao;

	@Override
	public ModuleDto addOne(ModuleAddParam objectAdd) {
		return super.add(objectAdd);
	}

	/**
	 * Returns the DTO list from batchAdd; under the class-level transaction, a runtime exception
	 * during the batch rolls back the whole call.
	 */
	public List<ModuleDto> addBatch(List<ModuleAddParam> objectAddList) {
		return super.batchAdd(objectAddList);
	}

	@Override
	public int updateOne(ModuleUpdateParam objectUpdate) {
		return super.update(objectUpdate);
	}

	public int updateBatch(List<ModuleUpdateParam> objectUpdateList) {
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

	/**
	 * The two list overloads select either by ids or by a parameter map, and in both the base
	 * class applies the Page.
	 */
	public List<ModuleDto> list(List<Long> idList, Page page) {
		return super.list(idList, page);
	}

	public List<ModuleDto> list(Map<String, Object> paramMap, Page page) {
		return super.list(paramMap, page);
	}

}
