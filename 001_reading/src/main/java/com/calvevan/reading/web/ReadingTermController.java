/*
 * Returns the book term list from IBookTermBizService at /reading/term/list, reading no input; the
 * mapping sets no HTTP method, so any method is accepted.
 */
package com.calvevan.reading.web;

import com.calvevan.reading.service.IBookTermBizService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
@RequestMapping("/reading/term")
public class ReadingTermController {

    @Autowired
    private IBookTermBizService bookTermBizService;

    @ResponseBody
    @RequestMapping(value = "/list")
    public Object list(){
        return bookTermBizService.list();
    }
}
