/*
 * Transactional service for pattern records, with Spring caching on two lookups. CRUD and generic
 * list calls delegate to DtoBaseService. listAll and listByParam query PatternBaseDao and store
 * their result under the same cache name and a key built from param.parameterType. delCache has no
 * body; it exists only for its @CacheEvict annotation, which drops that entry.
 */
package com.calvevan.reading.service;

import com.calvevan.reading.dao.PatternBaseDao;
import com.calvevan.reading.dto.PatternDto;
import com.calvevan.reading.entity.PatternEntity;
import com.calvevan.reading.param.PatternAddParam;
import com.calvevan.reading.param.PatternListParam;
import com.calvevan.reading.param.PatternUpdateParam;
import com.we.core.db.page.Page;
import com.we.core.db.service.DtoBaseService;
import com.we.core.redis.IRedisDao;

import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.cache.annotation.CacheEvict;
import org.springframework.cache.annotation.Cacheable;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class PatternBaseService extends DtoBaseService<PatternBaseDao, PatternEntity, PatternDto> implements IPatternBaseService {

	@Autowired
	private PatternBaseDao patternBaseDao;

	@Autowired
	private IRedisDao redisDao;

	@Override
	public PatternDto addOne(PatternAddParam objectAdd) {
		return super.add(objectAdd);
	}

	public List<PatternDto> addBatch(List<PatternAddParam> objectAddList) {
		return super.batchAdd(objectAddList);
	}

	@Override
	public int updateOne(PatternUpdateParam objectUpdate) {
		return super.update(objectUpdate);
	}

	public int updateBatch(List<PatternUpdateParam> objectUpdateList) {
		return super.batchUpdate(objectUpdateList);
	}

	public int delete(List<Long> idList) {
		return super.batchDelete(idList);
	}

	@Override
	public int delete(long id) {
		return super.delete(id);
	}

	public List<PatternDto> list(List<Long> idList, Page page) {
		return super.list(idList, page);
	}

	public List<PatternDto> list(Map<String, Object> paramMap, Page page) {
		return super.list(paramMap, page);
	}

	/**
	 * Only parameterType forms the key, so params that differ in other fields still get the same
	 * cached list.
	 */
	@Cacheable(value = "reading_statissics_pattern#60*60*10", key = "'param:'+#param.parameterType")
	public List<PatternDto> listAll(PatternListParam param) {
		return patternBaseDao.listAll(param);
	}

	/**
	 * Call this after changing patterns. It evicts the one key that both listAll and listByParam
	 * use, so either method reloads from the DAO on its next call. If the call is made from inside
	 * this same object, the annotation does not apply, because Spring caching works through the
	 * proxy.
	 */
	@CacheEvict(value = "reading_statissics_pattern#60*60*10", key = "'param:'+#param.parameterType")
	public void delCache(PatternListParam param) {
	}

	@Cacheable(value = "reading_statissics_pattern#60*60*10", key = "'param:'+#param.parameterType")
	public List<PatternDto> listByParam(PatternListParam param) {
		return patternBaseDao.listByParam(param);
	}
}
