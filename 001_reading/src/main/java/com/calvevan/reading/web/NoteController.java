/*
 * Serves reading notes under /reading/note, delegating to the note biz service for adding, several
 * paged listings, deletion, batch deletion and detail lookup. The paged listings bind their search
 * fields and Page from query parameters and return the service result unchanged. Unlike add, the
 * deletions return the service's result instead of a fixed string.
 */
package com.calvevan.reading.web;

import com.calvevan.reading.param.NoteBizAddParam;
import com.calvevan.reading.param.NoteBizBatchParam;
import com.calvevan.reading.param.NoteBizSearchParam;
import com.calvevan.reading.param.NoteSearchParam;
import com.calvevan.reading.service.INoteBaseService;
import com.calvevan.reading.service.INoteBizService;
import com.we.core.db.page.Page;
import com.we.core.web.annotation.Pagination;
import com.we.sso.client.util.SessionLocal;

import javax.validation.constraints.DecimalMin;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
@RequestMapping("/reading/note")
public class NoteController {

	@Autowired
	private INoteBizService noteBizService;
	@Autowired
	private INoteBaseService noteBaseService;

	@ResponseBody
	@PostMapping("/add")
	public Object add(@RequestBody NoteBizAddParam param){
		noteBizService.addNote(param);
		return "更新成功";
	}

	@ResponseBody
	@GetMapping("/notelist")
	@Pagination
	public Object list(NoteBizSearchParam bizSearchParam, Page page) {

		// notelist, classnotes and personal-notes all take NoteBizSearchParam and differ only in
		// which service method makes the selection.
		return noteBizService.listNotes(bizSearchParam,page);
	}


	@ResponseBody
	@GetMapping("/classnotes")
	@Pagination
	public Object classNotes(NoteBizSearchParam bizSearchParam, Page page) {

		return noteBizService.classNotes(bizSearchParam,page);
	}
	@ResponseBody
	@GetMapping("/personal-notes")
	@Pagination
	public Object personalNotes(NoteBizSearchParam bizSearchParam, Page page) {

		return noteBizService.personalNotes(bizSearchParam,page);
	}

	//删除笔记
	@ResponseBody
	@GetMapping("/note-delete")
	public Object deleteNote(@DecimalMin("1") long id, @DecimalMin("1") long bookId, @DecimalMin("1") long createrId){

		// All three ids are primitive longs, so each must be present, and the note id, its book id
		// and its creator id go to the service together.
		return noteBizService.deleteNote(id,bookId,createrId);
	}

	//分页查询笔记后台
	@ResponseBody
	@GetMapping("/list-notes-back")
	@Pagination
	public Object listNotesBack(NoteSearchParam param,Page page){
		return noteBizService.listNotesBack(param,page);
	}

	//批量删除
	@ResponseBody
	@PostMapping("/note-delete-batch")
	public Object deleteNoteBatch(@RequestBody NoteBizBatchParam param){
		// Batch delete takes the ids in a JSON body, unlike single delete, which reads query
		// parameters.
		return noteBizService.deleteNoteBatch(param);
	}

	@ResponseBody
	@GetMapping("/book-notes-user")
	@Pagination
	public Object bookNotesUser(NoteSearchParam param,Page page){
		return noteBizService.bookNotesUser(param,page);
	}
	// 获取自己笔记的详情
	@ResponseBody
	@GetMapping("/detail")
	public Object detail(long noteId){
		// The user id comes from the session rather than the request, so the detail lookup is
		// always paired with the caller's own id.
		return noteBizService.getNoteDetail(noteId,SessionLocal.getUser().getId());
	}

}
