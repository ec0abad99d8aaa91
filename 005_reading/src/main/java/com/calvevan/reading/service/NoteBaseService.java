/*
 * Serves Note records: the generic operations pass to DtoBaseService. NoteBaseDao handles
 * like-count updates, unpaged and paged searches, a per-user date count and a paged book notes
 * query. The paged methods share one pattern: the DAO reads rows for the given Page, setList
 * stores them in it, and the Page is returned.
 */
package com.calvevan.reading.service;

import com.calvevan.reading.dao.NoteBaseDao;
import com.calvevan.reading.dto.NoteDto;
import com.calvevan.reading.entity.NoteEntity;
import com.calvevan.reading.param.NoteAddParam;
import com.calvevan.reading.param.NoteSearchParam;
import com.calvevan.reading.param.NoteUpdateParam;
import com.we.core.db.page.Page;
import com.we.core.db.service.DtoBaseService;

import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class NoteBaseService extends DtoBaseService<NoteBaseDao, NoteEntity, NoteDto> implements INoteBaseService {

	@Autowired
	private NoteBaseDao noteBaseDao;

	@Override
	public NoteDto addOne(NoteAddParam objectAdd) {
		return super.add(objectAdd);
	}

	public List<NoteDto> addBatch(List<NoteAddParam> objectAddList) {
		return super.batchAdd(objectAddList);
	}

	@Override
	public int updateOne(NoteUpdateParam objectUpdate) {
		return super.update(objectUpdate);
	}

	public int updateBatch(List<NoteUpdateParam> objectUpdateList) {
		return super.batchUpdate(objectUpdateList);
	}

	public int delete(List<Long> idList) {
		return super.batchDelete(idList);
	}

	@Override
	public int delete(long id) {
		return super.delete(id);
	}

	public List<NoteDto> list(List<Long> idList, Page page) {
		return super.list(idList, page);
	}

	public List<NoteDto> list(Map<String, Object> paramMap, Page page) {
		return super.list(paramMap, page);
	}

	/**
	 * Passes the update parameter to the DAO's like-count update and returns its int result; the
	 * DAO's query decides which fields it uses.
	 */
	public int updateLikeCount(NoteUpdateParam param){ return noteBaseDao.updateLikeCount(param);}

	public List<NoteDto> listByParam(NoteSearchParam param){ return noteBaseDao.listByParam(param);}
	
	/**
	 * Same search as the overload above, but limited by the page; the rows end up in the returned
	 * Page.
	 */
	public Page<NoteDto> listByParam(NoteSearchParam param,Page page){ return page.setList(noteBaseDao.listByParam(param, page));}

	/**
	 * Despite the name, it returns NoteDto rows, in whatever grouping the DAO's query produces.
	 */
	public List<NoteDto> countByUserDate(NoteSearchParam param) { return noteBaseDao.countByUserDate(param);}

	/**
	 * Paged like listByParam; the DAO receives both the search parameter and the Page, and the
	 * rows come back inside that Page.
	 */
	public Page<NoteDto> bookNotesUser(NoteSearchParam param, Page page)
	{
		return page.setList(noteBaseDao.bookNotesUser(param, page));
	}
}
