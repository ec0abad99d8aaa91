/*
 * Manages slideshow entries under /reading/slideshow, with a user-facing list and a paged
 * back-office list. All handlers delegate to ISlideshowBizService. The write actions reply with a
 * fixed confirmation string. cancel-appoint and delete pass the current session user's id along
 * with the slideshow id.
 */
package com.calvevan.reading.web;

import com.calvevan.reading.param.homePageConfig.SlideshowAddParam;
import com.calvevan.reading.param.homePageConfig.SlideshowBatchParam;
import com.calvevan.reading.param.homePageConfig.SlideshowSearchParam;
import com.calvevan.reading.param.homePageConfig.SlideshowUpdateParam;
import com.calvevan.reading.service.ISlideshowBaseService;
import com.calvevan.reading.service.ISlideshowBizService;
import com.we.core.common.util.ExceptionUtil;
import com.we.core.common.util.Util;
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

@Controller
@RequestMapping("/reading/slideshow")
public class SlideshowController {

    @Autowired
    private ISlideshowBaseService slideshowBaseService;

    @Autowired
    private ISlideshowBizService slideshowBizService;

    @ResponseBody
    @GetMapping(value = "/list")
    public Object list(SlideshowSearchParam slideshowSearchParam){
        // listByUser receives only the search parameters and no Page, so any limit on the result
        // is applied inside the service.
        return slideshowBizService.listByUser(slideshowSearchParam);
    }

    @ResponseBody
    @GetMapping(value = "/list-back")
    @Pagination
    public Object listBack(SlideshowSearchParam slideshowSearchParam, Page page){
        // The back-office list passes the same parameter type, together with a Page, to
        // listByPram.
        return slideshowBizService.listByPram(slideshowSearchParam,page);
    }
    @ResponseBody
    @PostMapping(value = "/add")
    public Object add(@RequestBody  SlideshowAddParam slideshowAddParam) {

        slideshowBizService.addOne(slideshowAddParam);
        return "更新成功";
    }

    @ResponseBody
    @PostMapping(value = "/update")
    public Object update(@RequestBody SlideshowUpdateParam slideshowUpdateParam) {
        slideshowBizService.updateOne(slideshowUpdateParam);
        return "更新成功";
    }

    @ResponseBody
    @PostMapping(value = "/update-order")
    public Object updateOrder(@RequestBody SlideshowBatchParam updateParams) {

        // Both the body object and its inner list are checked. An empty batch is rejected with a
        // business exception, so updateOrder never receives an empty list.
        if (Util.isEmpty(updateParams) || Util.isEmpty(updateParams.getUpdateParams())) {
            throw ExceptionUtil.bEx("参数错误");
        }

        slideshowBizService.updateOrder(updateParams.getUpdateParams());
        return "更新成功";
    }

    @ResponseBody
    @PostMapping(value = "/update-status")
    public Object updateStatus(@RequestBody SlideshowUpdateParam slideshowUpdateParam) {

        // This reuses SlideshowUpdateParam, the same body type as /update, but routes it to
        // updateStatus.
        slideshowBizService.updateStatus(slideshowUpdateParam);
        return "更新成功";
    }

    @ResponseBody
    @GetMapping(value = "/cancel-appoint")
    public Object cancelAppoint(long id) {
        // The acting user id comes from SessionLocal rather than from the request, and it goes to
        // the service together with the slideshow id.
        slideshowBizService.cancelAppoint(id, SessionLocal.getUser().getId());
        return "更新成功";
    }

    @ResponseBody
    @GetMapping(value = "/delete")
    public Object delete(long id) {
        slideshowBizService.deleteOne(id, SessionLocal.getUser().getId());
        return "更新成功";
    }


    @ResponseBody
    @GetMapping(value = "/get")
    public Object get(long id) {
        return slideshowBizService.get(id);
    }
}
