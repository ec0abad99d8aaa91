/*
 * Serves GuideResource records through DtoBaseService and GuideResourceBaseDao. It adds a paged
 * listing ordered by play count, which Spring caches, and a call that increments a record's play
 * count. The cached listing is keyed on the search parameter and the page position, so each
 * distinct query and page gets its own entry in GuideResourceDto#600.
 */
package com.calvevan.reading.service;

import com.calvevan.reading.dao.GuideResourceBaseDao;
import com.calvevan.reading.dto.GuideResourceDto;
import com.calvevan.reading.entity.GuideResourceEntity;
import com.calvevan.reading.param.guideResource.GuideResourceAddParam;
import com.calvevan.reading.param.guideResource.GuideResourceSearchParam;
import com.calvevan.reading.param.guideResource.GuideResourceUpdateParam;
import com.we.core.db.page.Page;
import com.we.core.db.service.DtoBaseService;

import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.cache.annotation.Cacheable;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class GuideResourceBaseService extends DtoBaseService<GuideResourceBaseDao, GuideResourceEntity, GuideResourceDto> implements IGuideResourceBaseService {

	@Autowired
	private GuideResourceBaseDao guideResourceBaseDao;

	@Override
	public GuideResourceDto addOne(GuideResourceAddParam objectAdd) {
		return super.add(objectAdd);
	}

	public List<GuideResourceDto> addBatch(List<GuideResourceAddParam> objectAddList) {
		return super.batchAdd(objectAddList);
	}

	@Override
	public int updateOne(GuideResourceUpdateParam objectUpdate) {
		return super.update(objectUpdate);
	}

	public int updateBatch(List<GuideResourceUpdateParam> objectUpdateList) {
		return super.batchUpdate(objectUpdateList);
	}

	public int delete(List<Long> idList) {
		return super.batchDelete(idList);
	}

	@Override
	public int delete(long id) {
		return super.delete(id);
	}

	public List<GuideResourceDto> list(List<Long> idList, Page page) {
		return super.list(idList, page);
	}

	public List<GuideResourceDto> list(Map<String, Object> paramMap, Page page) {
		return super.list(paramMap, page);
	}

	public List<GuideResourceDto> listByParam(GuideResourceSearchParam param) {
		return guideResourceBaseDao.listByParam(param);
	}

	public int deleteByParam(GuideResourceUpdateParam param) {
		return guideResourceBaseDao.deleteByParam(param);
	}

	/**
	 * The SpEL key joins the prefix, the parameter's string form and the two page numbers with no
	 * separator: for currentPage 2 and pageSize 20 it ends in the parameter text followed by 220.
	 * On a hit the cached Page is returned without calling the method, so the caller's page
	 * argument is not filled.
	 */
	@Cacheable(value = "GuideResourceDto#600", key = "'GuideResourceBaseService_listOrderByPlayNum_'+#param+#page.currentPage+#page.pageSize")
	public Page<GuideResourceDto> listOrderByPlayNum(GuideResourceSearchParam param, Page page) {
		return page.setList(guideResourceBaseDao.listOrderByPlayNum(param, page));
	}
	/**
	 * Increments by id through the DAO and returns its int result; this call does not refresh the
	 * cached listing above.
	 */
	public int addPlayNum(long id) {
		return guideResourceBaseDao.addPlayNum(id);
	}

}
