/*
 * Lists and updates reading messages under /reading/message through IReadingMessageBaseService.
 * list passes the search parameters and the Page through and returns the service result. The other
 * three actions call void service methods and reply with a fixed string.
 */
package com.calvevan.reading.web;

import com.calvevan.reading.param.ReadingMessageSearchParam;
import com.calvevan.reading.service.IReadingMessageBaseService;
import com.we.core.db.page.Page;
import com.we.core.web.annotation.Pagination;
import com.we.sso.client.util.SessionLocal;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
@RequestMapping("/reading/message")
public class ReadingMessageController {

    @Autowired
    private IReadingMessageBaseService readingMessageBaseService;

    @ResponseBody
    @RequestMapping(value = "/list", method = RequestMethod.GET)
    @Pagination
    public Object list(ReadingMessageSearchParam readingMessageSearchParam, Page page) {
         return readingMessageBaseService.list(readingMessageSearchParam, page);
    }

    @ResponseBody
    @RequestMapping(value = "/update")
    public Object update(long messageId) {
        readingMessageBaseService.updateReadStatus(messageId);
        return "更新成功";
    }

    @ResponseBody
    @RequestMapping(value = "/delete")
    public Object delete(long messageId) {
        readingMessageBaseService.delete(messageId);
        return "更新成功";
    }

    @ResponseBody
    @RequestMapping(value = "/update-all")
    public Object updateAll() {
        // The user id comes from SessionLocal rather than from request parameters, so the call is
        // scoped to the user of the current session.
        readingMessageBaseService.updateAll(SessionLocal.getUser().getId());
        return "更新成功";
    }
}
