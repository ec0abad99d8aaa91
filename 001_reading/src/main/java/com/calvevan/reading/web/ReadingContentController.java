/*
 * Handles reading tasks under /reading/content for both teacher and student views, delegating to
 * IReadingContentBizService except for the release-detail lookup, which uses IReleaseBaseService.
 * The write actions (release, cancel, adjust time) call void service methods and reply with a
 * fixed confirmation string, so a failure surfaces only as an exception. The read actions take
 * primitive ids or a StudyRecordSearchParam from query parameters and return the service result as
 * it is. The paged task lists also receive a Page argument.
 */
package com.calvevan.reading.web;

import com.calvevan.reading.param.ReadingContentBizAddParam;
import com.calvevan.reading.param.ReleaseUpdateParam;
import com.calvevan.reading.param.StudyRecordSearchParam;
import com.calvevan.reading.service.IReadingContentBizService;
import com.calvevan.reading.service.IReleaseBaseService;
import com.we.core.db.page.Page;
import com.we.core.web.annotation.Pagination;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
@RequestMapping("/reading/content")
public class ReadingContentController {

    @Autowired
    private IReadingContentBizService readingContentBizService;
    @Autowired
    private IReleaseBaseService releaseBaseService;

    @ResponseBody
    @PostMapping(value = "/release")
    public Object release(@RequestBody ReadingContentBizAddParam readingContentBizAddParam) {
        // Adding the content and releasing it happen in one service call, addAndRelease. The JSON
        // body must be present, because @RequestBody is required by default.
        readingContentBizService.addAndRelease(readingContentBizAddParam);
        return "发布成功";
    }

    @ResponseBody
    @GetMapping(value = "/cancel")
    public Object cancelTask(long readId) {
        // Cancelling is a GET, and readId is a required primitive query parameter that goes to
        // deleteTask.
        readingContentBizService.deleteTask(readId);
        return "取消成功";
    }

    @ResponseBody
    @PostMapping(value = "/adjust-time")
    public Object adjustTaskTime(@RequestBody ReleaseUpdateParam releaseUpdateParam) {
        readingContentBizService.adjustTaskTime(releaseUpdateParam);
        return "调整成功";
    }

    // 老师端 查看阅读推进(未读 已读)
    @ResponseBody
    @RequestMapping(value = "/list-teacher-reading-task", method = RequestMethod.GET)
    @Pagination
    public Object list4TeacherReadingTask(long userId, long classId, int type, Page page) {
        // userId, classId and type are all primitives, so each must appear in the query string or
        // binding fails. Only the service interprets their values.
        return readingContentBizService.list4TeacherReadingTask(userId, classId, type, page);
    }

    // 老师端 查看 学生打卡记录列表
    @ResponseBody
    @RequestMapping(value = "list-student-clock-in", method = RequestMethod.GET)
    public Object list4StudentClock(StudyRecordSearchParam studyRecordSearchParam) {
        // The mapping value has no leading slash, but Spring still joins it to the class-level
        // /reading/content path, giving /reading/content/list-student-clock-in.
        return readingContentBizService.list4StudentClock(studyRecordSearchParam);

    }

    // 老师端 查看 学生打卡统计
    @ResponseBody
    @GetMapping("list-student-clock-in-statistical")
    public Object StudentClockStatistical(StudyRecordSearchParam studyRecordSearchParam) {
        return readingContentBizService.studentClockStatistical(studyRecordSearchParam);
    }

    // 老师端 查看 阅读任务 详情
    @ResponseBody
    @RequestMapping(value = "/teacher-reading-task-detail", method = RequestMethod.GET)
    public Object getReleaseDetailMore(long releaseId) {
        return readingContentBizService.getReleaseDetailMore(releaseId);
    }

    // 学生端 查看阅读任务
    @ResponseBody
    @RequestMapping(value = "/list-student-reading-task", method = RequestMethod.GET)
    @Pagination
    public Object list4StudentReadingTask(long userId, int order, int type, Page page) {
        return readingContentBizService.list4StudentReadingTask(userId, order, type, page);
    }


    // 学生端 查看阅读任务详情
    @ResponseBody
    @RequestMapping(value = "/student-reading-task-detail", method = RequestMethod.GET)
    public Object studentReadingTaskById(long taskId, long bookId) {
        // Both taskId and bookId are required primitives, and the service resolves the task detail
        // from the pair.
        return readingContentBizService.studentReadingTaskById(taskId, bookId);
    }


    // 学生端 查看阅读任务 搜索
    @ResponseBody
    @RequestMapping(value = "/list-student-reading-search", method = RequestMethod.GET)
    @Pagination
    public Object list4StudentReadingSearch(long userId, int order, String content, Page page) {
        // content is a String, so unlike the primitive arguments it may be left out and then
        // arrives as null.
        return readingContentBizService.list4StudentReadingSearch(userId, order, content, page);
    }

    @ResponseBody
    @GetMapping("/get-classid")
    public Object getClassId(long bookId, long userId) {
        return readingContentBizService.getClassId(bookId, userId);
    }

    @ResponseBody
    @GetMapping("/release-detail")
    public Object getReleaseDetail(long releaseId) {
        return releaseBaseService.getReleaseDetail(releaseId);
    }

    @ResponseBody
    @GetMapping("/status-statistics")
    public Object readingStatusStatistics(long releaseId) {
        return readingContentBizService.readingStatusStatistics(releaseId);
    }
}
