/*
 * Exposes bookshelf operations under /reading/bookshelf as JSON endpoints, and each one delegates
 * to one of two services. Adding, listing and existence checks go to the biz service, while
 * deletes and updates go to the base service. Write endpoints return a fixed success string once
 * the service call returns, and list and existence return whatever the biz service produces.
 */
package com.calvevan.reading.web;

import com.calvevan.reading.param.BookshelfAddParam;
import com.calvevan.reading.param.BookshelfBatchParam;
import com.calvevan.reading.param.BookshelfListParam;
import com.calvevan.reading.param.BookshelfUpdateParam;
import com.calvevan.reading.service.IBookshelfBaseService;
import com.calvevan.reading.service.IBookshelfBizService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
@RequestMapping("/reading/bookshelf")
public class BookshelfController {

	@Autowired
	private IBookshelfBizService bookshelfBizService;
	@Autowired
	private IBookshelfBaseService bookshelfBaseService;

	@ResponseBody
	@RequestMapping("/add")
	public Object add(@RequestBody BookshelfAddParam bookshelfAddParam) {
		return bookshelfBizService.add(bookshelfAddParam);
	}

	@ResponseBody
	@RequestMapping("/delete")
	public Object delete(Long id) {
		// id binds from a request parameter as a Long. If the parameter is absent, unboxing here
		// throws NullPointerException before the service is reached.
		bookshelfBaseService.delete(id.longValue());
		return "更新成功";
	}

	@ResponseBody
	@RequestMapping("/delete-batch")
	public Object deleteBatch(@RequestBody BookshelfBatchParam ids) {
		// Batch delete takes the id list out of the JSON body and passes it to the list form of
		// delete.
		bookshelfBaseService.delete(ids.getIds());
		return "更新成功";
	}

	@ResponseBody
	@RequestMapping("/update")
	public Object update(@RequestBody BookshelfUpdateParam bookshelfUpdateParam) {
		bookshelfBaseService.updateOne(bookshelfUpdateParam);
		return "更新成功";
	}

	@ResponseBody
	@RequestMapping("/list")
	public Object list(BookshelfListParam bookshelfListParam) {
		return bookshelfBizService.list(bookshelfListParam);
	}

	@ResponseBody
	@RequestMapping("/existence")
	public Object existence(BookshelfListParam bookshelfListParam) {
		return bookshelfBizService.existence(bookshelfListParam);
	}


}
