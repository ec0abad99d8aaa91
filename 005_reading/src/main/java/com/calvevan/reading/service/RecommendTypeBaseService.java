/*
 * Transactional service for recommend types. CRUD and id- or map-based list calls delegate to
 * DtoBaseService. An unfiltered list and a single-row lookup by search param go to the injected
 * RecommendTypeBaseDao.
 */
package com.calvevan.reading.service;

import com.calvevan.reading.dao.RecommendTypeBaseDao;
import com.calvevan.reading.dto.RecommendTypeDto;
import com.calvevan.reading.entity.RecommendTypeEntity;
import com.calvevan.reading.param.RecommendTypeAddParam;
import com.calvevan.reading.param.RecommendTypeSearchParam;
import com.calvevan.reading.param.RecommendTypeUpdateParam;
import com.we.core.db.page.Page;
import com.we.core.db.service.DtoBaseService;

import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class RecommendTypeBaseService
		extends DtoBaseService<RecommendTypeBaseDao, RecommendTypeEntity, RecommendTypeDto>
		implements IRecommendTypeBaseService {

	@Autowired
	private RecommendTypeBaseDao recommendTypeBaseDao;

	@Override
	public RecommendTypeDto addOne(RecommendTypeAddParam objectAdd) {
		return super.add(objectAdd);
	}

	public List<RecommendTypeDto> addBatch(List<RecommendTypeAddParam> objectAddList) {
		return super.batchAdd(objectAddList);
	}

	@Override
	public int updateOne(RecommendTypeUpdateParam objectUpdate) {
		return super.update(objectUpdate);
	}

	public int updateBatch(List<RecommendTypeUpdateParam> objectUpdateList) {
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
	 * Pages over the given ids through the base list; the returned list is not wrapped in the
	 * Page.
	 */
	public List<RecommendTypeDto> list(List<Long> idList, Page page) {
		return super.list(idList, page);
	}

	public List<RecommendTypeDto> list(Map<String, Object> paramMap, Page page) {
		return super.list(paramMap, page);
	}

	/**
	 * No-argument overload with no ids, filters or Page, so the DAO's full result comes back
	 * unpaged.
	 */
	public List<RecommendTypeDto> list() {
		return recommendTypeBaseDao.list();
	}

	/**
	 * Returns one DTO rather than a list, so what happens when the param matches no row or several
	 * rows is decided by the DAO.
	 */
	public RecommendTypeDto findByParam(RecommendTypeSearchParam param) {
		return recommendTypeBaseDao.findByParam(param);
	}
}
