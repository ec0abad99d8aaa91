/*
 * Manages difficulty types under /reading/difftype. The list comes from the book difficulty biz
 * service, while add, update and delete write through the difficulty type base service and answer
 * with a fixed success string.
 */
package com.calvevan.reading.web;

import com.calvevan.reading.param.DiffTypeAddParam;
import com.calvevan.reading.param.DiffTypeUpdateParam;
import com.calvevan.reading.service.IBookDiffBizService;
import com.calvevan.reading.service.IDiffTypeBaseService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * @Description: 难易类型控制层
 */
@Controller
@RequestMapping("/reading/difftype")
public class DiffTypeController {

	@Autowired
	private IDiffTypeBaseService diffTypeBaseService;

	@Autowired
	private IBookDiffBizService bookDiffBizService;

	@ResponseBody
	@RequestMapping("/list")
	public Object list() {
		return bookDiffBizService.list();
	}

	@ResponseBody
	@PostMapping("/add")
	public Object add(@RequestBody DiffTypeAddParam param){
		diffTypeBaseService.addOne(param);
		return "更新成功";
	}

	@ResponseBody
	@PostMapping("/update")
	public Object update(@RequestBody DiffTypeUpdateParam param){
		diffTypeBaseService.updateOne(param);
		return "更新成功";
	}

	@ResponseBody
	@RequestMapping("/delete")
	public Object delete(long id){
		diffTypeBaseService.delete(id);
		return "更新成功";
	}

}
