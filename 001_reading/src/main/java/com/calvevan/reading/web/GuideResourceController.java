/*
 * Serves reading recommendation rankings and play counting under /reading/guide-resource, and both
 * the class and each endpoint carry @NotSSo. Play counts are incremented through the base service.
 * The play and read rankings come from the guide resource biz service, and the content ranking
 * comes from the reading content biz service.
 */
package com.calvevan.reading.web;

import com.calvevan.reading.service.IGuideResourceBaseService;
import com.calvevan.reading.service.IGuideResourceBizService;
import com.calvevan.reading.service.IReadingContentBizService;
import com.we.core.db.page.Page;
import com.we.core.web.annotation.Pagination;
import com.we.sso.client.annotation.NotSSo;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * 阅读推荐
 *
 */
@NotSSo
@Controller
@RequestMapping("/reading/guide-resource")
public class GuideResourceController {
	@Autowired
	private IGuideResourceBaseService guideResourceBaseService;
	@Autowired
	private IGuideResourceBizService guideResourceBizService;
	@Autowired
	private IReadingContentBizService readingContentBizService;

	/**
	 * 播放数 +1
	 */
	@ResponseBody
	@GetMapping("/add-play-num")
	@NotSSo
	public Object addPlayNum(long id){
		return guideResourceBaseService.addPlayNum(id);
	}
	/**
	 * 获取播放排序
	 */
	@ResponseBody
	@GetMapping("/get-play-list")
	@Pagination
	@NotSSo
	public Object getTopPlayList(){
		// The page is fixed to the first ten entries here, so paging parameters in the request do
		// not affect the play ranking.
		Page page = new Page();
		page.setPageSize(10);
		page.setCurrentPage(1);
		return guideResourceBizService.listOrderByPlayNum(page);
	}
	/**
	 * 获取阅读排序
	 */
	@ResponseBody
	@GetMapping("/get-read-list")
	@NotSSo
	public Object getTopReadList(){
		// The read ranking takes no Page, so its length is whatever the biz service returns.
		return guideResourceBizService.listOrderByReadNum();
	}
	/**
	 * 获取内容排序
	 */
	@ResponseBody
	@GetMapping("/get-content-list")
	@NotSSo
	public Object getTopContentList(){
		return readingContentBizService.listOrderByContentNum();
	}
}
