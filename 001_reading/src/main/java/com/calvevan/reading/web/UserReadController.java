/*
 * Provides one paginated endpoint, /reading/userread/list. It binds query or form parameters into
 * a UserReadSearchParam, passes that with a Page to the read service, and returns the result as
 * the body.
 */
package com.calvevan.reading.web;

import com.calvevan.reading.param.userReadBook.UserReadSearchParam;
import com.calvevan.reading.service.IUserReadBizService;
import com.we.core.db.page.Page;
import com.we.core.web.annotation.Pagination;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * 阅读汇总记录
 */
@Controller
@RequestMapping("/reading/userread")
public class UserReadController {

    @Autowired
    private IUserReadBizService userReadBizService;


    @ResponseBody
    @RequestMapping("/list")
    @Pagination
    public Object getUserReadList(UserReadSearchParam searchParam, Page page) {
        // Mapped with @RequestMapping alone, so any HTTP method reaches it.
        return userReadBizService.getUserReadList(searchParam, page);
    }


}
