/*
 * Adds a module at /reading/module/add: the JSON body is bound to the add parameter, saved through
 * the module biz service, and a fixed success string is returned.
 */
package com.calvevan.reading.web;

import com.calvevan.reading.param.ModuleBizAddParam;
import com.calvevan.reading.service.IModuleBizService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
@RequestMapping("/reading/module")
public class ModuleController {

    @Autowired
    private IModuleBizService moduleBizService;

    /**
     *
     * 添加模块
     */
    @ResponseBody
    @PostMapping("/add")
    public Object add(@RequestBody ModuleBizAddParam addParam){
        // Nothing from the service call is passed back, so the response is the same fixed string
        // whatever was stored.
        moduleBizService.addOne(addParam);

        return "更新成功";
    }

}
