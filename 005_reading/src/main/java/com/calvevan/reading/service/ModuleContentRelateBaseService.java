/*
 * Manages ModuleContentRelate records as a Spring service with only the generic operations. Single
 * and batch add return DTOs, single and batch update and delete return int results from the base
 * class, and listing works by ids or by a parameter map with a Page.
 */
package com.calvevan.reading.service;

import com.calvevan.reading.dao.ModuleContentRelateBaseDao;
import com.calvevan.reading.dto.ModuleContentRelateDto;
import com.calvevan.reading.entity.ModuleContentRelateEntity;
import com.calvevan.reading.param.homePageConfig.ModuleContentRelateAddParam;
import com.calvevan.reading.param.homePageConfig.ModuleContentRelateUpdateParam;
import com.we.base.common.service.IBaseService;
import com.we.core.db.page.Page;
import com.we.core.db.service.DtoBaseService;

import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * This class implements IModuleContentRelateBaseService, the generic IBaseService with its dto and param types. Every method
 * delegates to DtoBaseService inside the class-level transaction.
 */
@Service
@Transactional
public class ModuleContentRelateBaseService extends DtoBaseService<ModuleContentRelateBaseDao, ModuleContentRelateEntity, ModuleContentRelateDto> implements IModuleContentRelateBaseService {

	@Autowired
	private ModuleContentRelateBaseDao moduleContentRelateBaseDao;

	@Override
	public ModuleContentRelateDto addOne(ModuleContentRelateAddParam objectAdd) {
		return super.add(objectAdd);
	}

	/**
	 * Returns the list the base class's batchAdd produces, from one call covering the whole input
	 * list.
	 */
	public List<ModuleContentRelateDto> addBatch(List<ModuleContentRelateAddParam> objectAddList) {
		return super.batchAdd(objectAddList);
	}

	@Override
	public int updateOne(ModuleContentRelateUpdateParam objectUpdate) {
		return super.update(objectUpdate);
	}

	public int updateBatch(List<ModuleContentRelateUpdateParam> objectUpdateList) {
		return super.batchUpdate(objectUpdateList);
	}

	public int delete(List<Long> idList) {
		return super.batchDelete(idList);
	}

	/**
	 * Overrides the interface method; this single-id delete and the id-list delete above share the
	 * name and are told apart by argument type.
	 */
	@Override
	public int delete(long id) {
		return super.delete(id);
	}

	public List<ModuleContentRelateDto> list(List<Long> idList, Page page) {
		return super.list(idList, page);
	}

	/**
	 * The map overload lets callers filter on keys the base class accepts, without a dedicated
	 * search parameter type.
	 */
	public List<ModuleContentRelateDto> list(Map<String, Object> paramMap, Page page) {
		return super.list(paramMap, page);
	}

}
