/*
 * Serves the v1.1 book endpoints, both public under @NotSSo and paginated, delegating to the biz
 * service.
 */
package com.calvevan.reading.web;

import com.calvevan.reading.param.BookListParam;
import com.calvevan.reading.param.userReadBook.UserReadLineBookSearchParam;
import com.calvevan.reading.service.IBookBizService;
import com.we.core.db.page.Page;
import com.we.core.web.annotation.Pagination;
import com.we.sso.client.annotation.NotSSo;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
@RequestMapping("/reading/v1.1/book")
@SuppressWarnings("all")
public class BookControllerV1_1 {

    @Autowired
    private IBookBizService bookBizService;

    /**
     * 书籍列表
     *
     * @param param
     * @param page
     * @return
     */
    @ResponseBody
    @GetMapping("/list")
    @Pagination
    @NotSSo
    public Object list(BookListParam param, Page page) {
        // Shares its path and arguments with BookController.list but calls listV1_1.
        return bookBizService.listV1_1(param, page);
    }

    /**
     * 热门阅读
     *
     * @param param
     * @param page
     * @return
     */
    @ResponseBody
    @GetMapping(value = "/hot-list")
    @Pagination
    @NotSSo
    public Object hotList(UserReadLineBookSearchParam param, Page page) {
        // Filters bind onto UserReadLineBookSearchParam from query parameters and go to hotList
        // with the page.
        return bookBizService.hotList(param, page);
    }

}
