/*
 * Serves template requests under /reading/template. Listing goes through the business-layer
 * service, while add, update, delete and get go to the base service. Every mapping uses
 * @RequestMapping without a method, so each path answers any HTTP verb, and results are written
 * straight to the response body.
 */
package com.calvevan.reading.web;

import com.calvevan.reading.param.TemplateAddParam;
import com.calvevan.reading.param.TemplateListParam;
import com.calvevan.reading.param.TemplateUpdateParam;
import com.calvevan.reading.service.ITemplateBaseService;
import com.calvevan.reading.service.ITemplateBizService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
@RequestMapping("/reading/template")
public class TemplateController {

    @Autowired
    private ITemplateBizService templateBizService;

    /**
     * Handles the single-record operations; list is the only endpoint routed to templateBizService
     * instead.
     */
    @Autowired
    private ITemplateBaseService templateBaseService;

    /**
     * 获取根据筛选获取分类展示列表
     *
     * @param templateListParam
     */
    @ResponseBody
    @RequestMapping("/list")
    public Object list(TemplateListParam templateListParam) {
        return templateBizService.list(templateListParam);
    }

    /**
     * 添加
     *
     * @param templateAddParam
     */
    @ResponseBody
    @RequestMapping("/add")
    public Object add(@RequestBody TemplateAddParam templateAddParam) {
        // Add and update read the template from a JSON request body, whereas list, delete and get
        // bind from query or form parameters.
        return templateBaseService.addOne(templateAddParam);
    }

    /**
     * 修改
     *
     * @param templateUpdateParam
     */
    @ResponseBody
    @RequestMapping("/update")
    public Object update(@RequestBody TemplateUpdateParam templateUpdateParam) {
        return templateBaseService.updateOne(templateUpdateParam);
    }

    /**
     * 删除
     *
     * @param id
     */
    @ResponseBody
    @RequestMapping("/delete")
    public Object delete(Long id) {
        // id is a boxed Long, so an absent parameter arrives as null and is passed on to the
        // service as is.
        return templateBaseService.delete(id);
    }

    /**
     * 查询
     *
     * @param id
     */
    @ResponseBody
    @RequestMapping("/get")
    public Object get(Long id) {
        return templateBaseService.get(id);
    }


}
