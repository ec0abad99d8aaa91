/*
 * Handles offline reading records under /reading/userread/line. POST add stores a record, GET list
 * pages through records, and the statistics endpoints return class-level, person-level and stage
 * results. The class and person totals share one search type, and each has its id checked before
 * the service call. The stage endpoints use a separate record search type.
 */
package com.calvevan.reading.web;

import com.calvevan.reading.param.userReadBook.UserReadLineBookAddParam;
import com.calvevan.reading.param.userReadBook.UserReadLineBookRecordSerchParam;
import com.calvevan.reading.param.userReadBook.UserReadLineBookSearchParam;
import com.calvevan.reading.param.userReadBook.UserReadLineSearchParam;
import com.calvevan.reading.service.IUserReadLineBookBizService;
import com.we.core.common.util.ExceptionUtil;
import com.we.core.db.page.Page;
import com.we.core.web.annotation.Pagination;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * 线下阅读记录
 */
@Controller
@RequestMapping("/reading/userread/line")
public class UserReadLineBookController {

    @Autowired
    private IUserReadLineBookBizService userReadLineBookBizService;

    @ResponseBody
    @PostMapping("/add")
    public Object add(@RequestBody UserReadLineBookAddParam param) {
        userReadLineBookBizService.add(param);
        // The service result of add is discarded and a fixed success message is returned; a
        // failure inside add surfaces only as an exception, never in this body.
        return "更新成功";
    }


    @ResponseBody
    @GetMapping("/list")
    @Pagination
    public Object list(UserReadLineBookSearchParam param, Page page) {
        return userReadLineBookBizService.getUserReadList(param, page);
    }

    @ResponseBody
    @RequestMapping("/class-all-statistics")
    public Object classBookReadAllStatistics(UserReadLineSearchParam searchParam) {
        // checkId runs before delegation, so a class request whose classId it rejects never
        // reaches the service, and the message passed here goes with the rejection.
        ExceptionUtil.checkId(searchParam.getClassId(), "classId不能为空");
        return userReadLineBookBizService.classBookReadAllStatistics(searchParam);
    }

    @ResponseBody
    @RequestMapping("/person-all-statistics")
    public Object personBookReadAllStatistics(UserReadLineSearchParam searchParam) {
        // Same guard for the person endpoint, applied to userId instead of classId.
        ExceptionUtil.checkId(searchParam.getUserId(), "userId不能为空");
        return userReadLineBookBizService.personBookReadAllStatistics(searchParam);
    }


    @ResponseBody
    @RequestMapping("/stage-trend-statistics")
    public Object lineReadStageTrendStatistics(UserReadLineBookRecordSerchParam searchParam) {
        return userReadLineBookBizService.lineReadStageTrendStatistics(searchParam);
    }

    @ResponseBody
    @RequestMapping("/stage-statistics")
    public Object lineReadStageStatistics(UserReadLineBookRecordSerchParam searchParam) {
        return userReadLineBookBizService.lineReadStageStatistics(searchParam);
    }


}
