/*
 * Records and reports reading check-ins under /reading/studyrecord. Adding a record and the own
 * record, own progress, statistics and detail views go through IStudyRecordBizService. The
 * latest-record and clock-progress lookups go straight to IStudyRecordBaseService. Most routes
 * bind a StudyRecordSearchParam from query parameters. add instead reads a StudyRecordBizAddParam
 * JSON body, and lately-one-record reads its search parameters from a JSON body.
 */
package com.calvevan.reading.web;

import com.calvevan.reading.param.StudyRecordBizAddParam;
import com.calvevan.reading.param.StudyRecordSearchParam;
import com.calvevan.reading.service.IStudyRecordBaseService;
import com.calvevan.reading.service.IStudyRecordBizService;
import com.we.sso.client.util.SessionLocal;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
@RequestMapping("/reading/studyrecord")
public class StudyRecordController {

    @Autowired
    private IStudyRecordBizService studyRecordBizService;

    @Autowired
    private IStudyRecordBaseService studyRecordBaseService;

    @ResponseBody
    @PostMapping(value = "/add")
    public Object add(@RequestBody StudyRecordBizAddParam studyRecordBizAddParam) {
        // addStudyRecord returns nothing, so the caller gets only the fixed confirmation string,
        // or an exception on failure.
        studyRecordBizService.addStudyRecord(studyRecordBizAddParam);
        return "更新成功";
    }

    // 查看阅读打卡记录
    @ResponseBody
    @GetMapping("/own-clock-in-record")
    public Object ownClockInRecord(StudyRecordSearchParam studyRecordSearchParam) {

        return studyRecordBizService.ownClockInRecord(studyRecordSearchParam);
    }

    // 查看阅读打卡进度
    @ResponseBody
    @GetMapping("/own-clock-progress")
    public Object ownClockProgress(StudyRecordSearchParam studyRecordSearchParam) {

        return studyRecordBizService.ownClockProgress(studyRecordSearchParam);
    }

    // 查看打卡统计
    @ResponseBody
    @GetMapping("/own-clock-statistics")
    public Object ownClockStatistics(StudyRecordSearchParam studyRecordSearchParam) {

        // The statistics route calls ownReadingClockProgress, so any change to that service method
        // also changes this response.
        return studyRecordBizService.ownReadingClockProgress(studyRecordSearchParam);
    }

    @ResponseBody
    @PostMapping(value = "/lately-one-record")
    public Object getOneStudyRecord(@RequestBody StudyRecordSearchParam studyRecordSearchParam) {

        // Unlike the other search routes, this one is a POST and reads the search parameters from
        // a JSON body.
        return studyRecordBaseService.getOneStudyRecord(studyRecordSearchParam);

    }

    @ResponseBody
    @GetMapping("/clock-progress")
    public Object getClockProgress(StudyRecordSearchParam studyRecordSearchParam) {

        return studyRecordBaseService.getClockProgress(studyRecordSearchParam);
    }

    @ResponseBody
    @GetMapping("/clock-detail")
    public Object getClockDetail(long clockId) {

        // clockId comes from the request, while the user id is taken from the current session, and
        // both are passed to getClockDetail.
        return studyRecordBizService.getClockDetail(clockId, SessionLocal.getUser().getId());
    }
}
