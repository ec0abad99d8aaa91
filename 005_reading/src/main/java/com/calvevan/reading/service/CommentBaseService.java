/*
 * Serves comment records: the generic add, update, delete and id or map listing go through the
 * inherited DtoBaseService. The two search methods call CommentBaseDao.listByParam with a Page.
 * They share that single DAO query and differ only in which Page they pass and what they return.
 */
package com.calvevan.reading.service;

import com.calvevan.reading.dao.CommentBaseDao;
import com.calvevan.reading.dto.CommentDto;
import com.calvevan.reading.entity.CommentEntity;
import com.calvevan.reading.param.comment.CommentAddParam;
import com.calvevan.reading.param.comment.CommentSearchParam;
import com.calvevan.reading.param.comment.CommentUpdateParam;
import com.we.core.db.page.Page;
import com.we.core.db.service.DtoBaseService;

import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class CommentBaseService extends DtoBaseService<CommentBaseDao, CommentEntity, CommentDto> implements ICommentBaseService {

	@Autowired
	private CommentBaseDao commentBaseDao;

	@Override
	public CommentDto addOne(CommentAddParam objectAdd) {
		return super.add(objectAdd);
	}

	public List<CommentDto> addBatch(List<CommentAddParam> objectAddList) {
		return super.batchAdd(objectAddList);
	}

	@Override
	public int updateOne(CommentUpdateParam objectUpdate) {
		return super.update(objectUpdate);
	}

	public int updateBatch(List<CommentUpdateParam> objectUpdateList) {
		return super.batchUpdate(objectUpdateList);
	}

	public int delete(List<Long> idList) {
		return super.batchDelete(idList);
	}

	@Override
	public int delete(long id) {
		return super.delete(id);
	}

	public List<CommentDto> list(List<Long> idList, Page page) {
		return super.list(idList, page);
	}

	public List<CommentDto> list(Map<String, Object> paramMap, Page page) {
		return super.list(paramMap, page);
	}

	/**
	 * Runs the search with the caller's Page, then stores the rows in that same Page through
	 * setList and returns what setList gives back, so the caller receives the page object carrying
	 * the list.
	 */
	public Page<CommentDto> listByParamPage(CommentSearchParam searchParam, Page page) {
		return page.setList(commentBaseDao.listByParam(searchParam, page));
	}

	/**
	 * Uses a newly constructed Page instead of one from a caller, so the paging applied is
	 * whatever a default Page holds; the caller gets a bare list.
	 */
	public List<CommentDto> listByParam(CommentSearchParam searchParam) {
		return commentBaseDao.listByParam(searchParam, new Page());
	}

}
