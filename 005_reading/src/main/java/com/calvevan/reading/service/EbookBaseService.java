/*
 * Serves Ebook records through DtoBaseService and EbookBaseDao, with Spring caching on the bookId
 * search. listByParam stores its result in the cache EbookDto#600 under a key built from the
 * bookId. updateOne and deleteByParam evict the entry with that same key, so the next search for
 * that book reads the DAO again.
 */
package com.calvevan.reading.service;

import com.calvevan.reading.dao.EbookBaseDao;
import com.calvevan.reading.dto.EbookDto;
import com.calvevan.reading.entity.EbookEntity;
import com.calvevan.reading.param.ebook.EbookAddParam;
import com.calvevan.reading.param.ebook.EbookSearchParam;
import com.calvevan.reading.param.ebook.EbookUpdateParam;
import com.we.core.db.page.Page;
import com.we.core.db.service.DtoBaseService;

import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.cache.annotation.CacheEvict;
import org.springframework.cache.annotation.Cacheable;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class EbookBaseService extends DtoBaseService<EbookBaseDao, EbookEntity, EbookDto> implements IEbookBaseService {

	@Autowired
	private EbookBaseDao ebookBaseDao;

	@Override
	public EbookDto addOne(EbookAddParam objectAdd) {
		return super.add(objectAdd);
	}

	public List<EbookDto> addBatch(List<EbookAddParam> objectAddList) {
		return super.batchAdd(objectAddList);
	}

	/**
	 * The key must match listByParam's: for bookId 42 both build EbookBaseService_listByParam_42.
	 * By default eviction runs after the method returns normally, and only when the call goes
	 * through the Spring proxy.
	 */
	@CacheEvict(value = "EbookDto#600", key = "'EbookBaseService_listByParam_'+#objectUpdate.bookId")
	@Override
	public int updateOne(EbookUpdateParam objectUpdate) {
		return super.update(objectUpdate);
	}

	/**
	 * The batch update, both id deletes and the two adds carry no eviction annotation.
	 */
	public int updateBatch(List<EbookUpdateParam> objectUpdateList) {
		return super.batchUpdate(objectUpdateList);
	}

	public int delete(List<Long> idList) {
		return super.batchDelete(idList);
	}

	@Override
	public int delete(long id) {
		return super.delete(id);
	}

	public List<EbookDto> list(List<Long> idList, Page page) {
		return super.list(idList, page);
	}

	public List<EbookDto> list(Map<String, Object> paramMap, Page page) {
		return super.list(paramMap, page);
	}

	/**
	 * Only bookId forms the key, so two searches with the same bookId but different other fields
	 * share one cached list.
	 */
	@Cacheable(value = "EbookDto#600", key = "'EbookBaseService_listByParam_'+#param.bookId")
	public List<EbookDto> listByParam(EbookSearchParam param) {
		return ebookBaseDao.listByParam(param);
	}

	@CacheEvict(value = "EbookDto#600", key = "'EbookBaseService_listByParam_'+#param.bookId")
	public int deleteByParam(EbookUpdateParam param) {
		return ebookBaseDao.deleteByParam(param);
	}

}
