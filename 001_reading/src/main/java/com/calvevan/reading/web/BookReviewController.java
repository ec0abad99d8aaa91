/*
 * Exposes book-review endpoints under /reading/review. Every endpoint uses @RequestMapping, so any
 * HTTP method reaches it. Only update goes through the base service; the rest use the biz service.
 * Ids are boxed Long, so an absent id binds as null instead of failing the request.
 */
package com.calvevan.reading.web;

import com.calvevan.reading.param.BookReviewAddParam;
import com.calvevan.reading.param.BookReviewFindParam;
import com.calvevan.reading.param.BookReviewUpdateParam;
import com.calvevan.reading.service.IBookReviewBaseService;
import com.calvevan.reading.service.IBookReviewBizService;
import com.we.core.db.page.Page;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
@RequestMapping("/reading/review")
@SuppressWarnings("all")
public class BookReviewController {
    @Autowired
    IBookReviewBizService bookReviewBizService;

    @Autowired
    IBookReviewBaseService bookReviewBaseService;

    /** 查询书籍感想*/
    @ResponseBody
    @RequestMapping("/list")
    public Object list(BookReviewFindParam bookReviewFindParam, Page page) {
        // Filters bind from query parameters; the Page is handed on, though this method has no
        // @Pagination.
        return bookReviewBizService.list(bookReviewFindParam, page);
    }

    /** 书籍感想的单个详情*/
    @ResponseBody
    @RequestMapping("/getDetails")
    public Object getDetails(Long id) {
        // Forwards the id to the biz service's get, including a null one.
        return bookReviewBizService.get(id);
    }

    /**  添加书籍感想*/
    @ResponseBody
    @RequestMapping("/add")
    public Object add(@RequestBody BookReviewAddParam bookReviewAddParam) {
        // The review comes from a JSON body; a fixed confirmation string is returned.
        bookReviewBizService.addBookReview(bookReviewAddParam);
        return "更新成功";
    }

    /**  修改书籍感想*/
    @ResponseBody
    @RequestMapping("/update")
    public Object update(@RequestBody BookReviewUpdateParam bookReviewUpdateParam) {
        // Updates bypass the biz service and go to the base service.
        bookReviewBaseService.updateOne(bookReviewUpdateParam);
        return "更新成功";
    }

    /** 删除某个书籍感想*/
    @ResponseBody
    @RequestMapping("/delete")
    public Object delete(Long id) {
        // The id is a boxed Long and is passed on even when absent.
        bookReviewBizService.delete(id);
        return "更新成功";
    }


    /** 提交完成的个数*/
    @ResponseBody
    @RequestMapping("/sumbit-size")
    public Object getTaskBookSubmitSize(BookReviewFindParam bookReviewFindParam) {
        // Takes the same BookReviewFindParam as the listing and returns the service's submission
        // count.
        return bookReviewBizService.getTaskBookSubmitSize(bookReviewFindParam);
    }

    /** 未提交*/
    @ResponseBody
    @RequestMapping("/notSubmitteds")
    public Object NotSubmitteds(BookReviewFindParam bookReviewFindParam) {
        // Shares the filter type with the submitted list below; the two differ only in the service
        // method called.
        return bookReviewBizService.NotSubmitteds(bookReviewFindParam);
    }

    /** 已提交*/
    @ResponseBody
    @RequestMapping("/submitteds")
    public Object Submitteds(BookReviewFindParam bookReviewFindParam) {
        // Results come from the biz service's Submitteds for the given filters.
        return bookReviewBizService.Submitteds(bookReviewFindParam);
    }

    /** 学生提交详情*/
    @ResponseBody
    @RequestMapping("/student-sumbit")
    public Object getTaskStudentSubmit(BookReviewFindParam bookReviewFindParam) {
        // Same filter binding as the other queries, routed to getTaskStudentSubmit.
        return bookReviewBizService.getTaskStudentSubmit(bookReviewFindParam);
    }

}
