/*
 * Exposes two multipart upload endpoints under /reading/batch, each passing the uploaded "file"
 * part straight to BatchService.
 */
package com.calvevan.reading.web;

import com.calvevan.reading.service.BatchService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.multipart.MultipartFile;

@Controller
@RequestMapping("/reading/batch")
public class BatchController {

    @Autowired
    private BatchService batchService;

    /**
     * 在某个地域批量发布数据
     * @return
     * @throws Exception
     */
    @ResponseBody
    @PostMapping(value = "release",consumes = "multipart/*", headers = "content-type=multipart/form-data")
    public Object release(@RequestParam("file") MultipartFile file, String areaCode) throws Exception {
        // areaCode has no annotation, so it binds from a request parameter of that name and is
        // null when absent; the reply is a fixed confirmation string once releaseBatch returns
        // without throwing.
        batchService.releaseBatch(file, areaCode);
        return "更新成功";
    }

    @ResponseBody
    @PostMapping(value = "student-add-task",consumes = "multipart/*", headers = "content-type=multipart/form-data")
    public Object studentAddTask(@RequestParam("file") MultipartFile file) throws Exception {
        // Unlike release, this returns whatever studentAddTask produces.
        return batchService.studentAddTask(file);
    }
}
