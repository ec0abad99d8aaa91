/*
 * Transactional service for reading content. Generic CRUD and list calls delegate to
 * DtoBaseService. Filtered lists, book id lists, creator id lookups and a status update go to the
 * injected ReadingContentBaseDao. listByParam comes in an unpaged and a paged form over the same
 * search param; the paged form stores the rows on the given Page. listOrderByContentNum is cached
 * under one fixed key.
 */
package com.calvevan.reading.service;

import com.calvevan.reading.dao.ReadingContentBaseDao;
import com.calvevan.reading.dto.ReadingContentDto;
import com.calvevan.reading.entity.ReadingContentEntity;
import com.calvevan.reading.param.ReadingContentAddParam;
import com.calvevan.reading.param.ReadingContentSearchParam;
import com.calvevan.reading.param.ReadingContentUpdateParam;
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
public class ReadingContentBaseService
		extends DtoBaseService<ReadingContentBaseDao, ReadingContentEntity, ReadingContentDto>
		implements IReadingContentBaseService {

	@Autowired
	private ReadingContentBaseDao readingContentBaseDao;

	@Override
	public ReadingContentDto addOne(ReadingContentAddParam objectAdd) {
		return super.add(objectAdd);
	}

	public List<ReadingContentDto> addBatch(List<ReadingContentAddParam> objectAddList) {
		return super.batchAdd(objectAddList);
	}

	@Override
	public int updateOne(ReadingContentUpdateParam objectUpdate) {
		return super.update(objectUpdate);
	}

	public int updateBatch(List<ReadingContentUpdateParam> objectUpdateList) {
		return super.batchUpdate(objectUpdateList);
	}

	public int delete(List<Long> idList) {
		return super.batchDelete(idList);
	}

	@Override
	public int delete(long id) {
		return super.delete(id);
	}

	public List<ReadingContentDto> list(List<Long> idList, Page page) {
		return super.list(idList, page);
	}

	public List<ReadingContentDto> list(Map<String, Object> paramMap, Page page) {
		return super.list(paramMap, page);
	}

	public List<ReadingContentDto> listByParam(ReadingContentSearchParam param) {
		return readingContentBaseDao.listByParam(param);
	}

	/**
	 * Paged form: the DAO receives the page, and the rows are set on it with setList, whose result
	 * is returned.
	 */
	public Page<ReadingContentDto> listByParam(ReadingContentSearchParam param, Page page) {
		return page.setList(readingContentBaseDao.listByParam(param, page));
	}

	/**
	 * Passes the reading id to the DAO's updateContentBy and returns its int result. The status
	 * change itself is defined by that DAO method.
	 */
	public int updateContentStatus(long readId) {
		return readingContentBaseDao.updateContentBy(readId);
	}

	public List<Long> getBookList(ReadingContentSearchParam searchParam) {
		return readingContentBaseDao.getBookList(searchParam);
	}

	public List<Long> getReleaseBookList(ReadingContentSearchParam searchParam) {
		return readingContentBaseDao.getReleaseBookList(searchParam);
	}

	/**
	 * Filters by both a list of reading ids and one book id, and returns Long ids from the DAO.
	 */
	public List<Long> getCreaterIds(List<Long> readingIds,long bookId) {
		return readingContentBaseDao.getCreaterIds(readingIds,bookId);
	}

	/**
	 * The key is a constant string with no parameters, so all callers share one cached list, and
	 * no method here evicts it.
	 */
	@Cacheable(value = "ReadingContentDto#600", key = "'ReadingContentBaseService_listOrderByContentNum'")
	public List<Map<String, Long>> listOrderByContentNum() {
		List<Map<String, Long>> mapList = readingContentBaseDao.listOrderByContentNum();
		return mapList;
	}
}
