/*
 * Maintains and queries sensitive words under /reading/sensitive, with every handler delegating to
 * ISensitivityBaseService. The add, update and both delete routes change the word list, and
 * list-back pages through it. The three check routes take text and ask the service whether it
 * contains sensitive words, or which ones. Only add ignores the service result and returns a fixed
 * string.
 */
package com.calvevan.reading.web;

import com.we.base.specialwords.param.SensitivityAddParam;
import com.we.base.specialwords.param.SensitivityBatchParam;
import com.we.base.specialwords.param.SensitivitySearchParam;
import com.we.base.specialwords.param.SensitivityUpdateParam;
import com.we.base.specialwords.service.ISensitivityBaseService;
import com.we.core.db.page.Page;
import com.we.core.web.annotation.Pagination;

import javax.validation.constraints.DecimalMin;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
@RequestMapping("/reading/sensitive")
public class SensitivityWordController {

    @Autowired
    private ISensitivityBaseService sensitivityBaseService;

    @ResponseBody
    @PostMapping(value = "/add")
    public Object add(@RequestBody SensitivityAddParam sensitivityAddParam) {
        sensitivityBaseService.addOne(sensitivityAddParam);
        return "更新成功";
    }

    /**
     * DecimalMin with value 1 marks ids below 1 as invalid under bean validation.
     */
    @ResponseBody
    @GetMapping(value = "/delete")
    public Object delete(@DecimalMin(value = "1") long id) {
        return sensitivityBaseService.delete(id);
    }

    @ResponseBody
    @PostMapping(value = "/delete-batch")
    public Object deleteBatch(@RequestBody SensitivityBatchParam sensitivityBatchParam) {
        // Only the id collection from the body is used, and it goes to the service's delete in a
        // single call.
        return sensitivityBaseService.delete(sensitivityBatchParam.getIds());
    }

    @ResponseBody
    @PostMapping(value = "/update")
    public Object update(@RequestBody SensitivityUpdateParam sensitivityUpdateParam) {
        return sensitivityBaseService.updateOne(sensitivityUpdateParam);
    }

    @ResponseBody
    @GetMapping(value = "/list-back")
    @Pagination
    public Object listBack(SensitivitySearchParam sensitivitySearchParam, Page page) {
        return sensitivityBaseService.listByParam(sensitivitySearchParam, page);
    }

    @ResponseBody
    @GetMapping(value = "/contain-sensitive-word")
    public Object isContaintSensitiveWord(String content) {
        // content comes from the query string and is null if absent; the service result is
        // returned as the response.
        return sensitivityBaseService.isContaintSensitiveWord(content);
    }

    @ResponseBody
    @GetMapping(value = "/get-sensitive-word")
    public Object getSensitiveWord(String content) {
        return sensitivityBaseService.getSensitiveWord(content);
    }

    @ResponseBody
    @PostMapping(value = "/get-sensitive-word-for")
    public Object getSensitiveWordFor(@RequestBody SensitivitySearchParam sensitivitySearchParam) {
        // This is the POST form of get-sensitive-word. It reads the text from the word field of a
        // JSON SensitivitySearchParam rather than from a query parameter.
        return sensitivityBaseService.getSensitiveWord(sensitivitySearchParam.getWord());
    }
}
