/*
 * Service for notice records in which every public method runs in a Spring transaction, because
 * the class carries @Transactional. Add, update, delete and the id- or map-based list calls go
 * straight to the inherited DtoBaseService methods. findByListAll instead queries the injected
 * NoticeBaseDao with a NoticeListParam.
 */
package com.calvevan.reading.service;

import com.calvevan.reading.dao.NoticeBaseDao;
import com.calvevan.reading.dto.NoticeDto;
import com.calvevan.reading.entity.NoticeEntity;
import com.calvevan.reading.param.notice.NoticeAddParam;
import com.calvevan.reading.param.notice.NoticeListParam;
import com.calvevan.reading.param.notice.NoticeUpdateParam;
import com.we.core.db.page.Page;
import com.we.core.db.service.DtoBaseService;

import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class NoticeBaseService extends DtoBaseService<NoticeBaseDao, NoticeEntity, NoticeDto> implements
		INoticeBaseService {

	/**
	 * Used only by findByListAll; the generic operations reach the data through super.
	 */
	@Autowired
	private NoticeBaseDao noticeBaseDao;

	@Override
	public NoticeDto addOne(NoticeAddParam objectAdd) {
		return super.add(objectAdd);
	}

	public List<NoticeDto> addBatch(List<NoticeAddParam> objectAddList) {
		return super.batchAdd(objectAddList);
	}

	@Override
	public int updateOne(NoticeUpdateParam objectUpdate) {
		return super.update(objectUpdate);
	}

	public int updateBatch(List<NoticeUpdateParam> objectUpdateList) {
		return super.batchUpdate(objectUpdateList);
	}

	/**
	 * Deletes every id in the list with one batch call and returns the count that the base
	 * batchDelete reports.
	 */
	public int delete(List<Long> idList) {
		return super.batchDelete(idList);
	}

	public List<NoticeDto> list(List<Long> idList, Page page) {
		return super.list(idList, page);
	}

	public List<NoticeDto> list(Map<String, Object> paramMap, Page page) {
		return super.list(paramMap, page);
	}

	/**
	 * Passes both the filter and the page to the DAO and returns its list as is. The rows are not
	 * set on the Page, unlike the paged queries in the other services here.
	 */
	public List<NoticeDto> findByListAll(NoticeListParam noticeListParam, Page page) {

		return noticeBaseDao.findByListAll(noticeListParam,page);
	}
}
