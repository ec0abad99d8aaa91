/*
 * Transactional service for user reading messages that keeps a cache of paged message lists in
 * step with writes. list caches each page under a key made of user id, read state, current page
 * and page size. Adding a message, marking one message read and marking all of a user's messages
 * read each evict the whole cache, so no stale page outlives a change.
 */
package com.calvevan.reading.service;

import com.calvevan.reading.dao.ReadingMessageBaseDao;
import com.calvevan.reading.dto.ReadingMessageDto;
import com.calvevan.reading.entity.ReadingMessageEntity;
import com.calvevan.reading.param.ReadingMessageAddParam;
import com.calvevan.reading.param.ReadingMessageSearchParam;
import com.we.core.db.page.Page;
import com.we.core.db.service.DtoBaseService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.cache.annotation.CacheEvict;
import org.springframework.cache.annotation.Cacheable;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class ReadingMessageBaseService
		extends DtoBaseService<ReadingMessageBaseDao, ReadingMessageEntity, ReadingMessageDto>
		implements IReadingMessageBaseService {

	@Autowired
	private ReadingMessageBaseDao readingMessageBaseDao;

	@CacheEvict(value = "messageList#1800", allEntries = true)
	public ReadingMessageDto addOne(ReadingMessageAddParam addParam) {
		return super.add(addParam);
	}

	@Cacheable(value = "messageList#1800", key = "'messageList_'+#searchParam.userId+'_'+#searchParam.readState+'_'+#page.currentPage+'_'+#page.pageSize")
	public Page<ReadingMessageDto> list(ReadingMessageSearchParam searchParam, Page page) {
		return page.setList(readingMessageBaseDao.listByParam(searchParam, page));
	}

	/**
	 * Evicts all entries, not just the owner's, because only the message id is known here while
	 * the keys are built from the user id.
	 */
	@CacheEvict(value = "messageList#1800", allEntries = true)
	public Object updateReadStatus(long messageId) {
		return readingMessageBaseDao.updateUserReadStatus(messageId);
	}

	@CacheEvict(value = "messageList#1800", allEntries = true)
	public void updateAll(long userId) {
		readingMessageBaseDao.updateReadStatusAll(userId);
	}

}
