/*
 * Exposes question management under /reading/question, and each handler binds its request input
 * and passes it straight to the single injected IQuestionBizService. The write routes (split save,
 * add, update, single and batch status change, delete) parse a JSON body with @RequestBody. The
 * list, get and ability-list routes read query parameters instead. The handlers keep no state:
 * saveSplit and update reply with a fixed confirmation string, and every other route returns
 * whatever the service returns.
 */
package com.calvevan.reading.web;

import com.calvevan.reading.param.QuestionBizAddParam;
import com.calvevan.reading.param.QuestionBizUpdateParam;
import com.calvevan.reading.param.QuestionListParam;
import com.calvevan.reading.param.QuestionUpdateParam;
import com.calvevan.reading.param.SplitQuestionPackageParam;
import com.calvevan.reading.service.IQuestionBizService;
import com.we.core.db.page.Page;
import com.we.core.web.annotation.Pagination;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
@RequestMapping("/reading/question")
public class QuestionController {

    @Autowired
    private IQuestionBizService questionBizService;

    @ResponseBody
    @PostMapping("/split/save")
    public Object saveSplit(@RequestBody SplitQuestionPackageParam splitQuestionPackageParam) {
        // saveSplit returns nothing, so success shows only as the fixed string, and a service
        // exception propagates instead.
        questionBizService.saveSplit(splitQuestionPackageParam);
        return "更新成功";
    }
    @ResponseBody
    @GetMapping("/list")
    @Pagination
    public Object list(QuestionListParam questionSearch, Page page){
        // QuestionListParam is bound field by field from query parameters, and the Page goes to
        // the service together with it.
        return questionBizService.list(questionSearch,page);
    }

    @ResponseBody
    @PostMapping("/add")
    public Object add(@RequestBody QuestionBizAddParam questionBizAddParam){
        return questionBizService.add(questionBizAddParam);
    }


    @ResponseBody
    @PostMapping("/update")
    public Object update(@RequestBody QuestionBizUpdateParam questionBizUpdateParams){
        questionBizService.update(questionBizUpdateParams);
        return "更新成功";
    }

    // 修改审核状态
    @ResponseBody
    @PostMapping("/update-status")
    public Object updateStatus(@RequestBody QuestionUpdateParam questionUpdateParams){
        return questionBizService.updateStatus(questionUpdateParams);
    }
    // 批量修改审核状态
    @ResponseBody
    @PostMapping("/batch-update-status")
    public Object updateStatus(@RequestBody List<QuestionUpdateParam> questionUpdateParams){
        // This overloads the single-item updateStatus by parameter type, and the separate path
        // keeps the two routes apart. The JSON body must be an array of QuestionUpdateParam
        // objects, and the whole list goes to batchUpdateStatus in one call.
        return questionBizService.batchUpdateStatus(questionUpdateParams);
    }

    @ResponseBody
    @GetMapping("/get")
    public Object get(long questionId){
        // questionId is a primitive long, so a request without that parameter fails binding before
        // the service is reached.
        return questionBizService.get(questionId);
    }
    @ResponseBody
    @GetMapping("/ability/list")
    public Object abilityList(){
        return questionBizService.abilityList();
    }
    @ResponseBody
    @PostMapping("/delete")
    public Object delete(@RequestBody List<Long> questionIds){return questionBizService.delete(questionIds);}
}
