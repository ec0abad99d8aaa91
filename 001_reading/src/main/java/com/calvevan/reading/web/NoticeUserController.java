/*
 * Exposes a single POST endpoint under /reading/noticeUser. It binds NoticeListParam from request
 * parameters rather than a JSON body and returns the notice user service's alreadyRead result.
 */
package com.calvevan.reading.web;

import com.calvevan.reading.param.notice.NoticeListParam;
import com.calvevan.reading.service.INoticeUserBizService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
@RequestMapping("/reading/noticeUser")
public class NoticeUserController {

	@Autowired
	private INoticeUserBizService noticeUserBizService;

	@ResponseBody
	@PostMapping("/alreadyRead")
	public Object alreadyRead(NoticeListParam noticeListParam){
		// The service result is returned as it is, not replaced by a fixed success string.
		return noticeUserBizService.alreadyRead(noticeListParam);
	}

}
