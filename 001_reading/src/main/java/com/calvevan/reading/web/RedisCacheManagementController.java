/*
 * Offers two GET endpoints under /redis/management that pass their input to
 * IRedisCacheManagementBizService and return its result. One takes a PatternListParam bound from
 * query parameters, and the other takes a class id.
 */
package com.calvevan.reading.web;

import com.calvevan.reading.param.PatternListParam;
import com.calvevan.reading.service.IRedisCacheManagementBizService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
@RequestMapping("/redis/management")
public class RedisCacheManagementController {

    @Autowired
    private IRedisCacheManagementBizService redisCacheManagementBizService;

    @ResponseBody
    @GetMapping(value = "/update-pattern")
    public Object updatePattern(PatternListParam patternListParam){
        return redisCacheManagementBizService.updatePattern(patternListParam);
    }

    @ResponseBody
    @GetMapping(value = "/update-user-class")
    public Object updateUserClass(long classId){
        // classId is a primitive long, so a request without it fails binding before the service is
        // called.
        return redisCacheManagementBizService.updateUserClass(classId);
    }
}
