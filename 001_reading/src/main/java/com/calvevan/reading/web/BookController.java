/*
 * Handles the /reading/book endpoints for listing, editing, importing and shelving books. Plain
 * book records are added, updated and searched by name through the base service, while listing,
 * deletion, recommendation and shelving go through the biz service. Excel import is split in two:
 * importverify checks an uploaded .xlsx and hands it to BookService. importbook then accepts a
 * list in a JSON body. Single and batch variants share method names as overloads, told apart by
 * their paths and parameter types.
 */
package com.calvevan.reading.web;

import com.calvevan.reading.param.BookAddParam;
import com.calvevan.reading.param.BookBatchParam;
import com.calvevan.reading.param.BookBizAddParam;
import com.calvevan.reading.param.BookBizImportParam;
import com.calvevan.reading.param.BookBizUpdateParam;
import com.calvevan.reading.param.BookListParam;
import com.calvevan.reading.param.BookUpdateParam;
import com.calvevan.reading.service.BookService;
import com.calvevan.reading.service.IBookBaseService;
import com.calvevan.reading.service.IBookBizService;
import com.calvevan.reading.service.IGuideResourceBizService;
import com.we.core.common.util.ExceptionUtil;
import com.we.core.common.util.Util;
import com.we.core.db.page.Page;
import com.we.core.web.annotation.Pagination;
import com.we.sso.client.annotation.NotSSo;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.multipart.MultipartFile;

@Controller
@RequestMapping("/reading/book")
@SuppressWarnings("all")
public class BookController {
    @Autowired
    private IBookBaseService bookBaseService;

    @Autowired
    private IBookBizService bookBizService;

    @Autowired
    private BookService bookService;

    @Autowired
    private IGuideResourceBizService guideResourceBizService;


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
        // Carries @NotSSo and takes a Page argument that is handed to the service with the
        // filters.
        return bookBizService.list(param, page);
    }


    /**
     * 书籍列表
     *
     * @param param
     * @param page
     * @return
     */
    @ResponseBody
    @GetMapping("/listback")
    @Pagination
    public Object listBack(BookListParam param, Page page) {
        // Same parameters as list but without @NotSSo, and served by listBack instead.
        return bookBizService.listBack(param, page);
    }

    /**
     * 书籍详情
     *
     * @param id
     * @return
     */
    @ResponseBody
    @GetMapping(value = "/get")
    @NotSSo
    public Object get(long id) {
        // Carries @NotSSo; the id is a required primitive long.
        return bookBizService.get(id);
    }

    /**
     * 书籍信息添加
     *
     * @param param
     * @return
     */
    @ResponseBody
    @PostMapping("/add")
    public Object add(@RequestBody BookAddParam param) {
        bookBaseService.addOne(param);
        return "更新成功";
    }

    /**
     * 书籍信息修改
     *
     * @param param
     * @return
     */
    @ResponseBody
    @PostMapping("/update")
    public Object update(@RequestBody BookUpdateParam param) {
        bookBaseService.updateOne(param);
        return "更新成功";
    }

    /**
     * 删除操作
     *
     * @param id
     * @return
     */
    @ResponseBody
    @RequestMapping("/delete")
    public Object delete(long id) {
        // Deletes through the biz service, unlike add and update, which use the base service.
        bookBizService.delete(id);
        return "更新成功";
    }


    /**
     * 删除操作
     *
     * @param bookBatchParam
     * @return
     */
    @ResponseBody
    @PostMapping("/deletebatch")
    public Object delete(@RequestBody BookBatchParam bookBatchParam) {
        // Batch form takes the ids from a JSON body; its Java name overloads the single delete.
        bookBizService.deleteBatch(bookBatchParam.getIds());
        return "更新成功";
    }

    /**
     * 获得推荐书籍列表
     *
     * @param userId
     * @return
     */
    @ResponseBody
    @GetMapping(value = "/listrecommend")
    @Pagination
    public Object listRecommend(long userId, long termId, long roleId) {
       // All three ids are primitive longs, so each must be present in the request.
       return bookBizService.listRecommend(userId, termId, roleId);
    }

    /**
     * 图书Excel解析
     *
     * @param file excel
     * @return
     */
    @ResponseBody
    @PostMapping(value = "importverify",consumes = "multipart/*", headers = "content-type=multipart/form-data")
    public Object importverify(@RequestParam("file") MultipartFile file) {
        // An absent upload is rejected before the name is checked.
        if (Util.isEmpty(file)) {
            throw ExceptionUtil.pEx("请上传文件");
        }
        //校验文件扩展名
        if (!file.getOriginalFilename().endsWith("xlsx")) {
            throw ExceptionUtil.pEx("文件格式错误，请重新选择文件");
        }
        // Returns the service's verification result rather than a fixed string.
        return bookService.importExcelVerify(file);
    }


    /**
     * 书籍导入功能
     *
     * @param list
     * @return
     */
    @ResponseBody
    @RequestMapping("importbook")
    public Object importbook(@RequestBody BookBizImportParam list) {
        // The list is unwrapped from BookBizImportParam; any HTTP method is accepted here.
        bookService.importBook(list.getList());
        return "更新成功";
    }

    /**
     * 修改推荐书籍数据
     * @param param
     * @return
     */
    @ResponseBody
    @PostMapping(value = "/updatebizbook")
    public Object updateBizBook(@RequestBody BookBizUpdateParam param) {
        bookBizService.updateBizBook(param);
        return "更新成功";
    }

    /**
     * 推荐书籍上架
     * @param id
     * @return
     */
    @ResponseBody
    @RequestMapping("/bookupper")
    public Object bookUpper(long id){
        // Single-id shelving accepts any HTTP method; the batch overload below is POST-only and
        // reads ids from a JSON body.
        bookBizService.bookUpper(id);
        return "更新成功";
    }

    /**
     * 批量推荐书籍上架
     * @param bookBatchParam
     * @return
     */
    @ResponseBody
    @PostMapping("/bookupperbatch")
    public Object bookUpper(@RequestBody BookBatchParam bookBatchParam) {
        // Overload resolution picks the list-taking bookUpper, so both paths reach different
        // service methods of the same name.
        bookBizService.bookUpper(bookBatchParam.getIds());
        return "更新成功";
    }

    /**
     * 推荐书籍下架
     * @param id
     * @return
     */
    @ResponseBody
    @RequestMapping("/booklower")
    public Object bookLower(long id){
        // Same pairing as bookUpper: this single-id form accepts any method, the batch form below
        // only POST.
        bookBizService.bookLower(id);
        return "更新成功";
    }

    /**
     * 批量推荐书籍下架
     * @param bookBatchParam
     * @return
     */
    @ResponseBody
    @PostMapping("/booklowerbatch")
    public Object bookLower(@RequestBody BookBatchParam bookBatchParam) {
        bookBizService.bookLower(bookBatchParam.getIds());
        return "更新成功";
    }

    /**
     * 书籍类型列表
     *
     * @return
     */
    @ResponseBody
    @GetMapping(value = "/all-type")
    @NotSSo
    public Object getAllType() {
        // Carries @NotSSo and takes no arguments.
        return bookBizService.getAllType();
    }

    /**
     * 获取图书封面上传路径
     * @return
     */
    @ResponseBody
    @GetMapping(value = "/get-cover-url")
    public Object getCoverUploadUrl(){
        // Returns whatever upload location BookService supplies.
        return bookService.getCoverUploadUrl();
    }

    /**
     * web端图书管理获取书籍列表
     * @param param
     * @param page
     * @return
     */
    @Pagination
    @ResponseBody
    @GetMapping(value = "/list-web")
    public Object listWeb(BookListParam param, Page page){
        // Same filter and page arguments as list, routed to listWeb.
        return bookBizService.listWeb(param, page);
    }

    /**
     * 根据关键字查询书籍名
     * @param keyWord
     * @return
     */
    @ResponseBody
    @GetMapping(value = "/book-names")
    public Object bookNamesByKeyWord(String keyWord){
        // A missing keyWord binds as null and is passed on unchanged.
        return bookBaseService.bookNamesByKeyWord(keyWord);
    }
    /**
     * 查询批次书籍
     * @param param
     * @return
     */
    @ResponseBody
    @GetMapping(value = "/list-activity-books")
    public Object listActivityBooks(BookListParam param){
        // Not paginated; filters bind from query parameters.
        return bookBizService.listActivityBook(param);
    }

    /**
     * 管理端查询批次书籍
     * @param param
     * @return
     */
    @ResponseBody
    @GetMapping(value = "/back-list-activity-books")
    public  Object backListActivityBooks(BookListParam param){
        // Same filter type as listActivityBooks, routed to the back-office variant.
        return bookBizService.backListActivityBooks(param);
    }

    /**
     *  打卡批次书籍查询
     * @param param
     * @return
     */
    @ResponseBody
    @GetMapping(value = "/list-clock-books")
    public  Object listClockBooks(BookListParam param){
        // Filters bind from query parameters and are passed to listClockBooks.
        return bookBizService.listClockBooks(param);
    }

    /**
     * 获取视频导读
     * @param page
     * @return
     */
    @ResponseBody
    @Pagination
    @GetMapping(value = "/list-video-guide")
    @NotSSo
    public Object listVideoGuide(Page page){
        // Carries @NotSSo; only paging arguments are taken.
        return this.guideResourceBizService.listVideoGuide(page);
    }

    /**
     * 新增推荐书籍
     *
     * @param param
     * @return
     */
    @PostMapping(value = "/add-biz-book")
    @ResponseBody
    public Object addBizBook(@RequestBody BookBizAddParam param) {
        // Returns the service's result rather than a fixed confirmation.
        return bookBizService.addBizBook(param);
    }

}
