/*
 * Transactional service for links between notices and classes. Generic CRUD and list calls are
 * passed to DtoBaseService. Lookups and deletes keyed by notice id or class id go to the injected
 * NoticeClassBaseDao. The two paged queries hand a Page to the DAO and then store the returned
 * rows on it with setList, so callers get back a Page that carries both the paging input and the
 * results.
 */
package com.calvevan.reading.service;

import com.calvevan.reading.dao.NoticeClassBaseDao;
import com.calvevan.reading.dto.NoticeClassDto;
import com.calvevan.reading.dto.NoticeDto;
import com.calvevan.reading.entity.NoticeClassEntity;
import com.calvevan.reading.param.notice.NoticeClassAddParam;
import com.calvevan.reading.param.notice.NoticeClassSearchParam;
import com.calvevan.reading.param.notice.NoticeClassUpdateParam;
import com.we.core.db.page.Page;
import com.we.core.db.service.DtoBaseService;

import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class NoticeClassBaseService extends DtoBaseService<NoticeClassBaseDao, NoticeClassEntity, NoticeClassDto> implements
		INoticeClassBaseService {

	@Autowired
	private NoticeClassBaseDao noticeClassBaseDao;

	@Override
	public NoticeClassDto addOne(NoticeClassAddParam objectAdd) {
		return super.add(objectAdd);
	}

	public List<NoticeClassDto> addBatch(List<NoticeClassAddParam> objectAddList) {
		return super.batchAdd(objectAddList);
	}

	@Override
	public int updateOne(NoticeClassUpdateParam objectUpdate) {
		return super.update(objectUpdate);
	}

	public int updateBatch(List<NoticeClassUpdateParam> objectUpdateList) {
		return super.batchUpdate(objectUpdateList);
	}

	public int delete(List<Long> idList) {
		return super.batchDelete(idList);
	}

	public List<NoticeClassDto> list(List<Long> idList, Page page) {
		return super.list(idList, page);
	}

	public List<NoticeClassDto> list(Map<String, Object> paramMap, Page page) {
		return super.list(paramMap, page);
	}

	/**
	 * Removes the rows for one notice in a single DAO call instead of through batchDelete, so no
	 * row ids need to be collected first.
	 */
	public void deleteByNoticeId(Long noticeId) {
		noticeClassBaseDao.deleteByNoticeId(noticeId);
	}

	public List<NoticeClassDto> findByNoticeId(Long noticeId) {
		return noticeClassBaseDao.findByNoticeId(noticeId);
	}
	/**
	 * Takes a list of notice ids and fetches the rows for all of them in one DAO query.
	 */
	public List<NoticeClassDto> findByNoticeIds(List<Long> noticeId) {
		return noticeClassBaseDao.findByNoticeIds(noticeId);

	}public  Page<Long> findByClassId(Long classId, Page page){
		// The DAO returns Long values here rather than DTOs. They are set on the page, and the
		// result of setList is returned.
		return page.setList(noticeClassBaseDao.findByClassId(classId,page));
	}

	public Page<NoticeDto> listByParam(NoticeClassSearchParam searchParam, Page page) {
		return page.setList(noticeClassBaseDao.listByParam(searchParam, page));
	}

}
