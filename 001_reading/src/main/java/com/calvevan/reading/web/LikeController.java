/*
 * Handles likes under /reading/like, all as POST with JSON bodies, delegating to the like biz
 * service. Both add endpoints call the overloaded addLikeBiz, one with a note-specific parameter
 * and one with the common parameter. Delete, the existence check and the liker list use the common
 * update and search parameters.
 */
package com.calvevan.reading.web;

import com.calvevan.reading.param.NoteLikeBizAddParam;
import com.calvevan.reading.param.like.LikeAddParam;
import com.calvevan.reading.param.like.LikeSearchParam;
import com.calvevan.reading.param.like.LikeUpdateParam;
import com.calvevan.reading.service.ILikeBizService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * 点赞相关接口
 */
@Controller
@RequestMapping("/reading/like")
public class LikeController {

	@Autowired
	private ILikeBizService likeBizService;

	/**
	 * 笔记点赞
	 */
	@ResponseBody
	@PostMapping("/add")
	public Object add(@RequestBody NoteLikeBizAddParam param){
		// This resolves to the addLikeBiz overload that takes NoteLikeBizAddParam, which is
		// separate from the overload used by common-add.
		likeBizService.addLikeBiz(param);
		return "更新成功";
	}

	/**
	 * 点赞 （通用添加接口）
	 * @param param param
	 */
	@ResponseBody
	@PostMapping("/common-add")
	public Object commonAdd(@RequestBody LikeAddParam param){
		likeBizService.addLikeBiz(param);
		return "更新成功";
	}

	/**
	 * 取消点赞 （通用接口）
	 * @param param like update param
	 */
	@ResponseBody
	@PostMapping("/delete")
	public Object delete(@RequestBody LikeUpdateParam param){
		likeBizService.delete(param);
		return "更新成功";
	}

	/**
	 * 用户是否对某业务点赞 （通用接口）
	 * @param param like search param
	 */
	@ResponseBody
	@PostMapping("/exist")
	public Object likeOrNot(@RequestBody LikeSearchParam param){
		// The check's result is returned directly rather than a fixed string, so callers read the
		// like state from the response body.
		return likeBizService.searchUserLikeOrNot(param);
	}

	/**
	 * 对某业务点赞的用户列表 (通用接口)
	 * @param param like search param
	 */
	@ResponseBody
	@PostMapping("/person-list")
	public Object personList(@RequestBody LikeSearchParam param){
		return likeBizService.getLikePersons(param);
	}
}
