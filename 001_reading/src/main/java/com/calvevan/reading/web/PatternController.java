/*
 * Lists patterns at /reading/pattern/list by binding PatternListParam from query parameters and
 * returning the biz service's listAll result.
 */
package com.calvevan.reading.web;

import com.calvevan.reading.param.PatternListParam;
import com.calvevan.reading.service.IPatternBizService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
@RequestMapping("/reading/pattern")
public class PatternController {

	@Autowired
	private IPatternBizService patternBizService;

	@ResponseBody
	@GetMapping("/list")
	public Object sutdentClockOut(PatternListParam param){
		// There is no paging here, and listAll receives only the filter parameter.
		return patternBizService.listAll(param);
	}

}
