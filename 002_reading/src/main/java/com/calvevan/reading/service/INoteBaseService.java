/*
 * Extends the shared base service for NoteDto with a like-count update, unpaged and paged filtered
 * lists, a per-user-date count and a paged book-notes-by-user listing.
 */
package com.calvevan.reading.service;

import com.calvevan.reading.dto.NoteDto;
import com.calvevan.reading.param.NoteAddParam;
import com.calvevan.reading.param.NoteSearchParam;
import com.calvevan.reading.param.NoteUpdateParam;
import com.we.base.common.service.IBaseService;
import com.we.core.db.page.Page;

import java.util.List;

/**
 * 阅读笔记主表 的基础服务（基础）
 */
public interface INoteBaseService extends IBaseService<NoteDto, NoteAddParam, NoteUpdateParam> {
	
	/**
	 * Takes the whole NoteUpdateParam rather than an id and a delta, and returns an int.
	 */
	public int updateLikeCount(NoteUpdateParam updateParam);

	public List<NoteDto> listByParam(NoteSearchParam searchParam);
	public Page<NoteDto> listByParam(NoteSearchParam searchParam, Page page);
	public List<NoteDto> countByUserDate(NoteSearchParam searchParam);
	
	public Page<NoteDto> bookNotesUser(NoteSearchParam searchParam, Page page);

}
