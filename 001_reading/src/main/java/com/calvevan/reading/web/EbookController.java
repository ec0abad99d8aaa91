/*
 * Looks up e-book data at /reading/ebook/get by binding search fields from request parameters and
 * returning the biz service's listByParam result as it is.
 */
package com.calvevan.reading.web;

import com.calvevan.reading.param.ebook.EbookSearchParam;
import com.calvevan.reading.service.IEbookBizService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * 电子书
 *
 */
@Controller
@RequestMapping("/reading/ebook")
public class EbookController {

	@Autowired
	private IEbookBizService ebookBizService;

	@ResponseBody
	@RequestMapping("/get")
	public Object get(EbookSearchParam searchParam){
		return ebookBizService.listByParam(searchParam);
	}
}
