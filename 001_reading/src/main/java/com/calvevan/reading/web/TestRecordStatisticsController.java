/*
 * Exposes GET endpoints under /reading/test/statistics that compute test-score and reading figures
 * by book, class or user, each forwarding its query parameters unchanged to the statistics
 * service. Identifiers are primitive longs, so if one is missing, Spring rejects the request
 * before the service runs. The read-category and read-diff endpoints pass their time range as raw
 * strings to the V1_1 service methods. The history and class-record endpoints add a Page argument
 * under @Pagination.
 */
package com.calvevan.reading.web;

import com.calvevan.reading.service.ITestRecordStatisticsBizService;
import com.we.core.db.page.Page;
import com.we.core.web.annotation.Pagination;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * 考试测试记录统计分析
 *
 */
@Controller
@RequestMapping("/reading/test/statistics")
public class TestRecordStatisticsController {

    @Autowired
    private ITestRecordStatisticsBizService testRecordStatisticsBizService;

    /**
     * 班级绘本 得分列表
     */
    @ResponseBody
    @GetMapping("/class-gainscore-list")
    public Object classGainScoreList(long bookId, long classId) {
        // Scoped to one book in one class; classAllGainScoreList below drops bookId and passes
        // only classId.
        return testRecordStatisticsBizService.classGainScoreList(bookId, classId);
    }


    /**
     * 班级所有绘本 得分列表
     */
    @ResponseBody
    @GetMapping("/class-all-gainscore-list")
    public Object classAllGainScoreList(long classId) {
        return testRecordStatisticsBizService.classAllGainScoreList(classId);
    }


    /**
     * 个人维度
     */
    @ResponseBody
    @GetMapping("/personal")
    public Object personalStatistics(long userId, long bookId) {

        return testRecordStatisticsBizService.personalStatistics(userId, bookId);
    }


    /**
     * 个人与班级平均
     */
    @ResponseBody
    @GetMapping("/class-and-personal")
    public Object classAndPersonalStatistics(long userId, long bookId, long classId) {

        // Combines the inputs of personalStatistics (userId, bookId) and generaicStatistics
        // (bookId, classId) in a single call.
        return testRecordStatisticsBizService.classAndPersonalStatistics(userId, bookId, classId);
    }

    /**
     * 班级维度
     */
    @ResponseBody
    @GetMapping("/generaic")
    public Object generaicStatistics(long bookId, long classId) {

        return testRecordStatisticsBizService.generaicStatistics(bookId, classId);
    }

    /**
     * 分数段维度人数统计
     *
     * @param bookId
     * @param classId
     */
    @ResponseBody
    @GetMapping("/score-stage")
    public Object scoreStageStatistics(long bookId, long classId) {
        // scoreStageStatistics and useTimeStageStatistics take the same book and class pair and
        // differ only in the service method they reach.
        return testRecordStatisticsBizService.scoreStageStatistics(bookId, classId);
    }

    /**
     * 时长段维度人数统计
     *
     * @param bookId
     * @param classId
     */
    @ResponseBody
    @GetMapping("/usetime-stage")
    public Object useTimeStageStatistics(long bookId, long classId) {
        return testRecordStatisticsBizService.useTimeStageStatistics(bookId, classId);
    }

    /**
     * 个人维度按类型获取绘本阅读情况 1.1 版本
     *
     * @param userId
     * @param startTime
     * @param endTime
     */
    @ResponseBody
    @GetMapping("/read-category-statistics-user")
    public Object readCategoryStatisticsByUser(long userId, String startTime, String endTime) {
        // startTime and endTime are handed over as unparsed strings, so their format is left to
        // the service; an absent value arrives as null rather than failing binding.
        return testRecordStatisticsBizService.readCategoryStatisticsByUserV1_1(userId, startTime, endTime);
    }

    /**
     * 班级维度按类型获取绘本阅读情况 1.1 版本
     *
     * @param classId
     * @param startTime
     * @param endTime
     */
    @ResponseBody
    @GetMapping("/read-category-statistics-class")
    public Object readCategoryStatisticsByClass(long classId, String startTime, String endTime) {
        // Class counterpart of the user read-category endpoint, with classId in place of userId
        // and the same string time range.
        return testRecordStatisticsBizService.readCategoryStatisticsByClassV1_1(classId, startTime, endTime);
    }

    /**
     * 个人维度获取不同类型阅读达标情况 1.1 版本
     *
     * @param userId
     * @param startTime
     * @param endTime
     */
    @ResponseBody
    @GetMapping("/read-diff-statistics-user")
    public Object readDiffStatisticsByUser(long userId, String startTime, String endTime) {
        // The read-diff pair mirrors the read-category pair, switching only to the
        // readDiffStatistics service methods.
        return testRecordStatisticsBizService.readDiffStatisticsByUserV1_1(userId, startTime, endTime);
    }

    /**
     * 班级角度获取不同类型阅读达标情况 1.1 版本
     *
     * @param classId
     * @param startTime
     * @param endTime
     */
    @ResponseBody
    @GetMapping("/read-diff-statistics-class")
    public Object readDiffStatisticsByClass(long classId, String startTime, String endTime) {
        return testRecordStatisticsBizService.readDiffStatisticsByClassV1_1(classId, startTime, endTime);
    }


    /**
     * 个人分析 阅读列表（分页）
     *
     * @param userId
     * @param page
     */
    @ResponseBody
    @Pagination
    @GetMapping("/test-book-history")
    public Object getTestBookHistory(long userId, Page page) {
        // The Page argument goes to the service along with userId; the -web variant below takes
        // identical inputs and calls getTestBookHistoryWeb instead.
        return testRecordStatisticsBizService.getTestBookHistory(userId, page);
    }

    /**
     * 个人分析 阅读列表（分页）web端
     *
     * @param userId
     * @param page
     */
    @ResponseBody
    @Pagination
    @GetMapping("/test-book-history-web")
    public Object getTestBookHistoryWeb(long userId, Page page) {
        return testRecordStatisticsBizService.getTestBookHistoryWeb(userId, page);
    }

    /**
     * 班级维度成绩列表
     *
     * @param bookId
     * @param classId
     * @param userId
     */
    @ResponseBody
    @GetMapping("/class-score-list")
    public Object classScoreList(long bookId, long classId, long userId) {
        // Needs userId in addition to bookId and classId, unlike the other book-and-class
        // endpoints here.
        return testRecordStatisticsBizService.classScoreList(bookId, classId, userId);
    }

    @ResponseBody
    @Pagination
    @GetMapping("/class-test-record")
    public Object getClassRecord(long classId, long bookId, Page page) {
        // The argument order here is classId then bookId, the reverse of classGainScoreList and
        // the other book-and-class endpoints.
        return testRecordStatisticsBizService.getClassRecordList(classId, bookId, page);
    }

    @ResponseBody
    @Pagination
    @GetMapping("/class-test-static")
    public Object getClassTestStatic(long classId, int type) {
        // type is a primitive int, so it must be present in the query, and it is handed to the
        // service without checks here.
        return testRecordStatisticsBizService.getClassTestStatic(classId, type);
    }


}
