/*
 * Returns reading statistics under /reading/userread/statistics for a whole class, a single
 * person, stage trends, stage totals and a paged class list. Each request is passed directly to
 * the statistics service, and no mapping restricts the HTTP method.
 */
package com.calvevan.reading.web;

import com.calvevan.reading.param.userReadBook.UserReadSearchParam;
import com.calvevan.reading.service.IUserReadStatisticsBizService;
import com.we.core.db.page.Page;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * 阅读统计
 */
@Controller
@RequestMapping("/reading/userread/statistics")
public class UserReadStatisticsController {

    @Autowired
    private IUserReadStatisticsBizService userReadStatisticsBizService;

    @ResponseBody
    @RequestMapping("/class-all-statistics")
    public Object classBookReadAllStatistics(long classId) {
        // classId here is a primitive long read straight from the query, unlike the line-reading
        // controller, which wraps the id in a search object and checks it first.
        return userReadStatisticsBizService.getClassAllReadStatistics(classId);
    }

    @ResponseBody
    @RequestMapping("/person-all-statistics")
    public Object personBookReadAllStatistics(long userId) {
        return userReadStatisticsBizService.getPersonAllReadStatistics(userId);
    }

    @ResponseBody
    @RequestMapping("/stage-trend-statistics")
    public Object readStageTrendStatistics(UserReadSearchParam searchParam) {
        return userReadStatisticsBizService.getStageReadTeandStatistics(searchParam);
    }

    @ResponseBody
    @RequestMapping("/stage-statistics")
    public Object readStageStatistics(UserReadSearchParam searchParam) {
        return userReadStatisticsBizService.getStageReadStatistics(searchParam);
    }

    @ResponseBody
    @RequestMapping("/class-statistics-list")
    public Object classReadStatisticsList(long classId, int type, Page page) {
        // type is a primitive int and must be supplied; the Page is bound from the request and
        // forwarded with it.
        return userReadStatisticsBizService.classReadStatisticsList(classId, type, page);
    }
}
