/*
 * Transactional service for per-user notice rows. Standard add, update, delete and list operations
 * delegate to DtoBaseService. Deleting by notice, listing by a NoticeListParam, and an update
 * driven by that same param go to the injected NoticeUserBaseDao.
 */
package com.calvevan.reading.service;

import com.calvevan.reading.dao.NoticeUserBaseDao;
import com.calvevan.reading.dto.NoticeUserDto;
import com.calvevan.reading.entity.NoticeUserEntity;
import com.calvevan.reading.param.notice.NoticeListParam;
import com.calvevan.reading.param.notice.NoticeUserAddParam;
import com.calvevan.reading.param.notice.NoticeUserUpdateParam;
import com.we.core.db.page.Page;
import com.we.core.db.service.DtoBaseService;

import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class NoticeUserBaseService extends DtoBaseService<NoticeUserBaseDao, NoticeUserEntity, NoticeUserDto> implements
		INoticeUserBaseService {

	@Autowired
	private NoticeUserBaseDao noticeUserBaseDao;

	@Override
	public NoticeUserDto addOne(NoticeUserAddParam objectAdd) {
		return super.add(objectAdd);
	}

	public List<NoticeUserDto> addBatch(List<NoticeUserAddParam> objectAddList) {
		return super.batchAdd(objectAddList);
	}

	@Override
	public int updateOne(NoticeUserUpdateParam objectUpdate) {
		return super.update(objectUpdate);
	}

	public int updateBatch(List<NoticeUserUpdateParam> objectUpdateList) {
		return super.batchUpdate(objectUpdateList);
	}

	public int delete(List<Long> idList) {
		return super.batchDelete(idList);
	}

	public List<NoticeUserDto> list(List<Long> idList, Page page) {
		return super.list(idList, page);
	}

	public List<NoticeUserDto> list(Map<String, Object> paramMap, Page page) {
		return super.list(paramMap, page);
	}

	/**
	 * Clears every user row for the given notice in one DAO statement rather than collecting ids
	 * for batchDelete.
	 */
	public void deleteByNoticeId(Long noticeId) {
		noticeUserBaseDao.deleteByNoticeId(noticeId);
	}

	/**
	 * Takes the whole filter object rather than a bare notice id and returns the DAO's list
	 * unpaged.
	 */
	public List<NoticeUserDto> findListByNoticeId(NoticeListParam noticeListParam){
		return noticeUserBaseDao.findListByNoticeId(noticeListParam);
	}

    /**
     * Overloads update with a NoticeListParam and calls the DAO directly, so it does not go
     * through the inherited update that updateOne uses. The DAO decides from the param which rows
     * change, and no row count is returned.
     */
    public void update(NoticeListParam noticeListParam) {
        noticeUserBaseDao.update(noticeListParam);
    }
}
