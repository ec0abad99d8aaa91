/*
 * Serves comment listing, adding and deleting under /reading/comment, passing each request
 * straight to the comment biz service.
 */
package com.calvevan.reading.web;

import com.calvevan.reading.param.comment.CommentAddParam;
import com.calvevan.reading.param.comment.CommentSearchParam;
import com.calvevan.reading.service.ICommentBizService;
import com.we.core.db.page.Page;
import com.we.core.web.annotation.Pagination;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * 评论相关
 *
 */
@Controller
@RequestMapping("/reading/comment")
public class CommentController {

	@Autowired
	private ICommentBizService commentBizService;

	@ResponseBody
	@GetMapping("/list")
	@Pagination
	public Object list(CommentSearchParam searchParam, Page page){
		// The search filters and the Page both bind from query parameters, and the service's paged
		// result is returned unchanged.
		return commentBizService.listByParamPage(searchParam, page);
	}

	@ResponseBody
	@PostMapping("/add")
	public Object add(@RequestBody CommentAddParam addParam){
		commentBizService.add(addParam);
		return "更新成功";
	}

	@ResponseBody
	@GetMapping("/delete")
	public Object delete(long id){
		commentBizService.delete(id);
		return "更新成功";
	}
}
