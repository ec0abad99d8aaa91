/*
 * Handles book-folder endpoints under /reading/book-folder. Creating, editing, deleting and
 * changing a folder's books go through the biz service, and fetching one folder goes through the
 * base service. Writes take JSON bodies over POST, while delete, get and the book listing are GET
 * requests keyed by a folder id. Deletion also needs a logged-in session, since the current user's
 * id is read from SessionLocal.
 */
package com.calvevan.reading.web;

import com.calvevan.reading.param.BookFolderBizAddParam;
import com.calvevan.reading.param.BookFolderBizUpdateParam;
import com.calvevan.reading.param.homePageConfig.BookFolderAddParam;
import com.calvevan.reading.param.homePageConfig.BookFolderSearchParam;
import com.calvevan.reading.param.homePageConfig.BookFolderUpdateParam;
import com.calvevan.reading.service.IBookFolderBaseService;
import com.calvevan.reading.service.IBookFolderBizService;
import com.we.core.db.page.Page;
import com.we.core.web.annotation.Pagination;
import com.we.sso.client.util.SessionLocal;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * 书单控制层
 */
@Controller
@RequestMapping("/reading/book-folder")
public class BookFolderController {

    @Autowired
    private IBookFolderBaseService bookFolderBaseService;

    @Autowired
    private IBookFolderBizService bookFolderBizService;

    /**
     * 书单添加
     *
     * @param addParam
     * @return
     */
    @ResponseBody
    @PostMapping("/add")
    public Object add(@RequestBody BookFolderAddParam addParam) {
        // Folder fields come from BookFolderAddParam; the reply is a fixed confirmation string.
        bookFolderBizService.addOne(addParam);
        return "更新成功";
    }

    /**
     * 书单修改
     *
     * @param updateParam
     * @return
     */
    @ResponseBody
    @PostMapping("/update")
    public Object update(@RequestBody BookFolderUpdateParam updateParam) {
        // Edits folder fields; book membership is changed through update-books instead.
        bookFolderBizService.updateOne(updateParam);
        return "更新成功";
    }

    /**
     * 书单添加书籍
     *
     * @param addParam
     * @return
     */
    @ResponseBody
    @PostMapping("/add-books")
    public Object addBooks(@RequestBody BookFolderBizAddParam addParam) {
        // Books are added with a separate body type, BookFolderBizAddParam, distinct from the
        // folder-creation parameter.
        bookFolderBizService.addBooks(addParam);
        return "更新成功";
    }

    /**
     * 书单更新书籍
     *
     * @param updateParam
     * @return
     */
    @ResponseBody
    @PostMapping("/update-books")
    public Object updateBooks(@RequestBody BookFolderBizUpdateParam updateParam) {
        // Goes to updateBooks, separate from the folder-field update.
        bookFolderBizService.updateBooks(updateParam);
        return "更新成功";
    }

    /**
     * 删除
     *
     * @param id
     * @return
     */
    @ResponseBody
    @GetMapping("/delete")
    public Object delete(long id) {
        // The session user's id goes to the service with the folder id, so deletion is tied to
        // whoever is logged in.
        bookFolderBizService.deleteOne(id, SessionLocal.getUser().getId());
        return "更新成功";
    }

    /**
     * 获取书单
     *
     * @param id
     * @return
     */
    @ResponseBody
    @GetMapping("/get")
    public Object get(long id) {
        // Returns the base record directly, without going through the biz service.
        return bookFolderBaseService.get(id);
    }

    /**
     * 管理端书单列表
     *
     * @param searchParam
     * @param page
     * @return
     */
    @ResponseBody
    @GetMapping("/list-back")
    @Pagination
    public Object listBack(BookFolderSearchParam searchParam, Page page) {
        // Search filters bind from query parameters and are passed with the Page to listBack.
        return bookFolderBizService.listBack(searchParam, page);
    }

    /**
     * 获取书单下的书籍
     *
     * @param folderId
     * @return
     */
    @ResponseBody
    @GetMapping("/get-books")
    @Pagination
    public Object getFolderBooks(long folderId, Page page) {
        // folderId is a required primitive long; the page is passed through for paging.
        return bookFolderBizService.getFolderBooks(folderId, page);
    }

}
