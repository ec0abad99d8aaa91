/*
 * Serves book-category reads and writes under /reading/category, all delegated to the base
 * category service. The two read endpoints carry @NotSSo, while the three write endpoints do not.
 */
package com.calvevan.reading.web;

import com.calvevan.reading.param.BookCategoryAddParam;
import com.calvevan.reading.param.BookCategorySearchParam;
import com.calvevan.reading.param.BookCategoryUpdateParam;
import com.calvevan.reading.service.IBookCategoryBaseService;
import com.we.sso.client.annotation.NotSSo;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
@RequestMapping("/reading/category")
@SuppressWarnings("all")
public class BookCategoryController {
    @Autowired
    private IBookCategoryBaseService bookCategoryBaseService;

    @ResponseBody
    @RequestMapping("/list")
    @NotSSo
    public Object list() {
        // Takes no filters and returns the service's full list.
        return bookCategoryBaseService.list();
    }

    @ResponseBody
    @RequestMapping("/list-by-param")
    @NotSSo
    public Object listByParam(BookCategorySearchParam param) {
        // Filters bind from query parameters onto BookCategorySearchParam rather than from a body.
        return bookCategoryBaseService.listByParam(param);
    }

    @ResponseBody
    @PostMapping(value = "/add")
    public Object add(@RequestBody BookCategoryAddParam param) {
        // Add and update read JSON bodies and reply with a fixed string.
        bookCategoryBaseService.addOne(param);
        return "更新成功";
    }

    @ResponseBody
    @RequestMapping(value = "/update")
    public Object update(@RequestBody BookCategoryUpdateParam param) {
        bookCategoryBaseService.updateOne(param);
        return "更新成功";
    }

    @ResponseBody
    @PostMapping(value = "/delete")
    public Object delete(long id) {
        // Although POST, the id comes from a request parameter, not the body, and must be present
        // because it is a primitive long.
        bookCategoryBaseService.delete(id);
        return "更新成功";
    }
}
