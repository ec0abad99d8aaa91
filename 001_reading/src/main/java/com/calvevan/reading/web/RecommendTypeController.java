/*
 * Manages recommendation types under /reading/recommend/type by delegating to
 * IRecommendTypeBaseService. list returns the service result directly. add, update and delete call
 * void methods and reply with the same fixed confirmation string, so callers learn of a failure
 * only through an exception.
 */
package com.calvevan.reading.web;

import com.calvevan.reading.param.RecommendTypeAddParam;
import com.calvevan.reading.param.RecommendTypeUpdateParam;
import com.calvevan.reading.service.IRecommendTypeBaseService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
@RequestMapping("/reading/recommend/type")
public class RecommendTypeController {

    @Autowired
    private IRecommendTypeBaseService recommendTypeBaseService;


    /**
     * list and delete set no HTTP method and accept any. add and update are POST only, because
     * they read a JSON body.
     */
    @ResponseBody
    @RequestMapping(value = "/list")
    public Object list(){
        return recommendTypeBaseService.list();
    }

    @ResponseBody
    @PostMapping(value = "/add")
    public Object add(@RequestBody RecommendTypeAddParam recommendTypeAddParam) {

        recommendTypeBaseService.addOne(recommendTypeAddParam);
        return "更新成功";
    }

    @ResponseBody
    @PostMapping(value = "/update")
    public Object update(@RequestBody RecommendTypeUpdateParam recommendTypeUpdateParam) {
        recommendTypeBaseService.updateOne(recommendTypeUpdateParam);
        return "更新成功";
    }

    @ResponseBody
    @RequestMapping(value = "/delete")
    public Object delete(long id) {
        // id is a primitive long, so a request that omits it fails binding before delete runs.
        recommendTypeBaseService.delete(id);
        return "更新成功";
    }
}
