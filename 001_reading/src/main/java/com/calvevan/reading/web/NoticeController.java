/*
 * Manages notices under /reading/notice through the notice biz service: adding from a JSON body,
 * deleting, updating read status, paged listing, fetching one notice and read statistics. Every
 * endpoint except add binds from query parameters. Write endpoints return a fixed success string,
 * and reads return the service result.
 */
package com.calvevan.reading.web;

import com.calvevan.reading.param.NoticeBizAddParam;
import com.calvevan.reading.param.notice.NoticeListParam;
import com.calvevan.reading.param.notice.NoticeUserUpdateParam;
import com.calvevan.reading.service.INoticeBizService;
import com.we.core.db.page.Page;
import com.we.core.web.annotation.Pagination;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
@RequestMapping("/reading/notice")
public class NoticeController {

	@Autowired
	private INoticeBizService noticeBizService;

	@ResponseBody
	@PostMapping("/add")
	public Object add(@RequestBody NoticeBizAddParam param){
		noticeBizService.add(param);
		return "更新成功";
	}

	@ResponseBody
	@GetMapping("/delete")
	public Object delete(NoticeListParam noticeListParam){
		// Deletion is a GET that binds NoticeListParam, the same type used for listing, so the
		// selection fields travel as query parameters.
		noticeBizService.delete(noticeListParam);
		return "更新成功";
	}

	@ResponseBody
	@GetMapping("/update-read-status")
	public Object updateReadStatus(NoticeUserUpdateParam userUpdateParam){
		noticeBizService.updateReadStatus(userUpdateParam);
		return "更新成功";
	}

	@ResponseBody
	@GetMapping("/list")
	@Pagination
	public Object list(NoticeListParam noticeListParam, Page page){
		return noticeBizService.list(noticeListParam,page);
	}

	@ResponseBody
	@GetMapping("/get")
	public Object get(NoticeListParam noticeListParam){
		return noticeBizService.get(noticeListParam);
	}

	@ResponseBody
	@GetMapping("/read-static")
	@Pagination
	public Object readStatic(long noticeId, long classId){
		// noticeId and classId are primitive longs and must both be present, and no Page is bound
		// here even though the method carries @Pagination.
		return noticeBizService.userReadStatic(noticeId,classId);
	}
}
