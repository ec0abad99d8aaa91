/*
 * Serves reading-activity reports under /reading by handing request input to two injected
 * services. Activity statistics and activity progress go to IReadingActivityBizService, while test
 * progress goes to ITestRecordBizService. No state is kept between calls, and each service result
 * becomes the response body unchanged.
 */
package com.calvevan.reading.web;

import com.calvevan.reading.param.ReadingActivitySearchParam;
import com.calvevan.reading.param.TestRecordListParam;
import com.calvevan.reading.service.IReadingActivityBizService;
import com.calvevan.reading.service.ITestRecordBizService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
@RequestMapping("/reading")
public class ReadingActivityController {

    @Autowired
    private IReadingActivityBizService readingActivityBizService;
    @Autowired
    private ITestRecordBizService testRecordBizService;

    @ResponseBody
    @GetMapping("/activity-statistics")
    public Object getActivityStatistics(long activityId){
        return readingActivityBizService.getActivityStatistics(activityId);
    }

    @ResponseBody
    @PostMapping("/activity-progress")
    public Object activityProgress(@RequestBody ReadingActivitySearchParam readingActivitySearchParam){
        return readingActivityBizService.activityProgress(readingActivitySearchParam);
    }

    /**
     * This handler shares its Java name with the one above but takes a TestRecordListParam, so the
     * overload compiles. Spring tells the two routes apart only by their paths.
     */
    @ResponseBody
    @PostMapping("/activity-progress-test")
    public Object activityProgress(@RequestBody TestRecordListParam testRecordListParam){

        return testRecordBizService.activityProgressTest(testRecordListParam);
    }
}
