/*
 * Routes test-taking and test-record requests under /reading/test. Answers are saved one question
 * at a time via POST, a full question set is fetched to start a test, and history, detail, pass
 * and pass-rate queries follow. All calls but latestTest go to the business service; latestTest
 * uses the base service. The class and user pass-rate endpoints share one service method and
 * differ only in which field of a fresh TestRecordListParam they fill.
 */
package com.calvevan.reading.web;

import com.calvevan.reading.param.TestBizAddParam;
import com.calvevan.reading.param.TestRecordBizSearchParam;
import com.calvevan.reading.param.TestRecordListParam;
import com.calvevan.reading.service.ITestRecordBaseService;
import com.calvevan.reading.service.ITestRecordBizService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
@RequestMapping("/reading/test")
public class TestRecordController {

    @Autowired
    private ITestRecordBizService testRecordBizService;

    @Autowired
    protected ITestRecordBaseService testRecordBaseService;

    /**
     * 新增一道题提交答案
     */
    @ResponseBody
    @PostMapping("/answer/save")
    public Object save(@RequestBody TestBizAddParam param) {
        return testRecordBizService.save(param);
    }

    /**
     * 开始考试获取整套考题
     */
    @ResponseBody
    @GetMapping("/question/list")
    public Object getQuestionList(TestRecordListParam searchParam) {
        // The bound search object is unpacked into three separate arguments, so any other
        // properties set on it are not forwarded.
        return testRecordBizService.getQuestionList(searchParam.getUserId(), searchParam.getBookId(),
                searchParam.getActivityId());
    }

    /**
     * 获取当前绘本所有的考试记录
     */
    @ResponseBody
    @GetMapping("/list")
    public Object list(long userId, long bookId) {
        // Both ids are primitive longs, so each must be present in the query; the same rule
        // applies to detail and checkTest.
        return testRecordBizService.list(userId, bookId);
    }

    /**
     * 查看某一次考试的详细信息
     */
    @ResponseBody
    @GetMapping("/detail")
    public Object detail(long testRecordId) {
        return testRecordBizService.detail(testRecordId);
    }


    /**
     * Unlike the GET queries, this endpoint and passTest take their filter from a JSON request
     * body.
     */
    @ResponseBody
    @PostMapping("/list-test-student")
    public Object listTestStudent(@RequestBody TestRecordBizSearchParam searchParam) {
        return testRecordBizService.listTestStudent(searchParam);
    }

    @ResponseBody
    @PostMapping("/pass-test")
    public Object passTest(@RequestBody TestRecordBizSearchParam searchParam) {
        return testRecordBizService.passTest(searchParam);
    }

    /**
     * app获取当前考试在考试历史中的标注情况
     */
    @ResponseBody
    @GetMapping("/check-test")
    public Object checkTest(long userId, long bookId) {
        return testRecordBizService.checkTest(userId, bookId);
    }


    /**
     * app - 老师评定页面的详情数据
     */
    @ResponseBody
    @PostMapping("/latest-test")
    public Object latestTest(@RequestBody TestRecordListParam searchParam) {
        return testRecordBaseService.latestTest(searchParam);
    }


    /**
     * 查询一个班的通过率
     *
     * @param classId
     */
    @ResponseBody
    @GetMapping("/class-pass-rate")
    public Object classPassRate(long classId) {
        TestRecordListParam searchParam = new TestRecordListParam();
        // Only classId is set, so every other filter on the new param keeps its default; for
        // example, /class-pass-rate?classId=7 asks testPassRate for the rate of class 7 alone.
        searchParam.setClassId(classId);
        return testRecordBizService.testPassRate(searchParam);
    }

    /**
     * 查询个人的通过率
     *
     * @param createrId
     */
    @ResponseBody
    @GetMapping("/user-pass-rate")
    public Object userPassRate(long createrId) {
        TestRecordListParam searchParam = new TestRecordListParam();
        // Same service call as classPassRate, but filtered by createrId instead of classId.
        searchParam.setCreaterId(createrId);
        return testRecordBizService.testPassRate(searchParam);
    }

    /**
     * 获取参与考试人员名单
     * @param userId
     */
    @ResponseBody
    @GetMapping("/list-test-person")
    public Object listTestPerson(long userId){
        return testRecordBizService.listTestPerson(userId);
    }
}
