/*
 * Forwards add, update, delete and paged list calls on templates to the inherited DtoBaseService.
 * A list query driven by a parameter object goes to the template DAO directly. Each public method
 * runs in the Spring transaction declared on the class.
 */
package com.calvevan.reading.service;

import com.calvevan.reading.dao.TemplateBaseDao;
import com.calvevan.reading.dto.TemplateDto;
import com.calvevan.reading.entity.TemplateEntity;
import com.calvevan.reading.param.TemplateAddParam;
import com.calvevan.reading.param.TemplateListParam;
import com.calvevan.reading.param.TemplateUpdateParam;
import com.we.core.db.page.Page;
import com.we.core.db.service.DtoBaseService;

import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * TemplateBaseService: 服务实现
 * (一个体现课堂任务的模板)
 */
@Service
@Transactional
public class TemplateBaseService extends DtoBaseService<TemplateBaseDao, TemplateEntity, TemplateDto> implements ITemplateBaseService {
    /**
     * Used only by list(TemplateListParam).
     */
    @Autowired
	private TemplateBaseDao templateBaseDao;

	@Override
	public TemplateDto addOne(TemplateAddParam objectAdd) {
		return super.add(objectAdd);
	}

	@Override
	public List<TemplateDto> addBatch(List<TemplateAddParam> objectAddList) {
		return super.batchAdd(objectAddList);
	}

	@Override
	public int updateOne(TemplateUpdateParam objectUpdate) {
		return super.update(objectUpdate);
	}

	@Override
	public int updateBatch(List<TemplateUpdateParam> objectUpdateList) {
		return super.batchUpdate(objectUpdateList);
	}

	/**
	 * Deletion here takes a list of ids, and this class declares no single-id delete.
	 */
	@Override
	public int delete(List<Long> idList) {
		return super.batchDelete(idList);
	}

	@Override
	public List<TemplateDto> list(List<Long> idList, Page page) {
		return super.list(idList, page);
	}

	@Override
	public List<TemplateDto> list(Map<String, Object> paramMap, Page page) {
		return super.list(paramMap, page);
	}

	/**
	 * Unlike the two Page-taking overloads above, this query takes no Page argument, so whatever
	 * limits apply come only from the parameter object.
	 */
	@Override
	public List<TemplateDto> list(TemplateListParam templateListParam) {
		return templateBaseDao.list(templateListParam);
	}

}
