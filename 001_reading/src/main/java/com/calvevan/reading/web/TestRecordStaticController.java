/*
 * Offers one endpoint, /test/static/book-type, which reads a TestRecordStaticSearchParam from the
 * JSON body and returns the service's book test category result.
 */
package com.calvevan.reading.web;

import com.calvevan.reading.param.teacherRecordStatic.TestRecordStaticSearchParam;
import com.calvevan.reading.service.ITestRecordStaticBizService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
@RequestMapping("/test/static")
public class TestRecordStaticController {

    @Autowired
    private ITestRecordStaticBizService testRecordStaticBizService;

    /**
     * 获取根据筛选获取分类展示列表
     *
     * @param searchParam
     */
    @ResponseBody
    @RequestMapping("/book-type")
    public Object bookTypeStatic(@RequestBody TestRecordStaticSearchParam searchParam) {
        // Mapped without an HTTP method, so any verb is accepted, but a body must be sent for the
        // required @RequestBody to bind.
        return testRecordStaticBizService.getBookTestCategory(searchParam);
    }

}
