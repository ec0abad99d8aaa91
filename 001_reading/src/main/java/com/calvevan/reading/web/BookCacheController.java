/*
 * Maps /reading/book/cache requests onto two services: listing and adding go through the biz
 * service, deletion through the base service.
 */
package com.calvevan.reading.web;

import com.calvevan.reading.param.BookCacheBizAddParam;
import com.calvevan.reading.service.IBookCacheBaseService;
import com.calvevan.reading.service.IBookCacheBizService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
@RequestMapping("/reading/book/cache")
@SuppressWarnings("all")
public class BookCacheController {
    @Autowired
    private IBookCacheBaseService bookCacheBaseService;

    @Autowired
    private IBookCacheBizService bookCacheBizService;

    @ResponseBody
    @RequestMapping("/list")
    public Object list(long userId) {
        return bookCacheBizService.list(userId);
    }

    @ResponseBody
    @PostMapping(value = "/add")
    public Object add(@RequestBody BookCacheBizAddParam param) {
        // The parameter object is read from the JSON request body; success is reported with a
        // fixed string.
        bookCacheBizService.addOne(param);
        return "更新成功";
    }

    @ResponseBody
    @RequestMapping("/delete")
    public Object delete(long userId, long bookId) {
        // An entry is addressed by the pair of user and book ids, both required.
        bookCacheBaseService.deleteOne(userId, bookId);
        return "更新成功";
    }

}
