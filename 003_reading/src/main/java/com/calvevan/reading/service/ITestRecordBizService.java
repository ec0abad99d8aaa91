/*
 * Declares the test-record operations: saving a result, fetching the questions for a book
 * activity, access and completion checks, list and detail reads, and statistics on pass counts,
 * pass rates and the students who passed. The question fetch and the access check both take the
 * same user, book and activity ids, while most statistics methods take search or list parameter
 * objects.
 */
package com.calvevan.reading.service;

import com.calvevan.reading.dto.QuestionBizDto;
import com.calvevan.reading.dto.TestRecordBizDto;
import com.calvevan.reading.dto.TestRecordDto;
import com.calvevan.reading.param.TestBizAddParam;
import com.calvevan.reading.param.TestRecordBizSearchParam;
import com.calvevan.reading.param.TestRecordListParam;

import java.util.List;
import java.util.Map;

public interface ITestRecordBizService {

    public TestRecordDto save(TestBizAddParam param);

    public List<QuestionBizDto> getQuestionList(long userId, long bookId, long activityId);

    /**
     * checkTest answers with a string-keyed map of ints, and checkTestAuth answers with an int,
     * not a boolean.
     */
    public Map<String, Integer> checkTest(long userId, long testId);

    public int checkTestAuth(long userId, long bookId, long activityId);

    public List<TestRecordDto> list(long relationId, long relationType);

    public TestRecordDto detail(long id);

    //测验相关统计-----------------

    /**
     * 获取测试通过次数
     *
     * @param param
     * @return
     */
    TestRecordBizDto getTestNum(TestRecordBizSearchParam param);

    /**
     * 获取测试通过人数、未通过人数
     *
     * @param param
     * @return
     */
    TestRecordBizDto listTestStudent(TestRecordBizSearchParam param);

    /**
     * 学生单个阅读测验通过状态，
     *
     * @param param
     * @return
     */
    boolean passTest(TestRecordBizSearchParam param);

    /*
    *班级测验通过率
    */
    TestRecordBizDto testPassRate(TestRecordListParam  param);
    /*
     *学生通过人数列表
     */
    List<TestRecordBizDto> listTestPerson(long testId);

    /*
 *活动的当前进展
 */
    Object activityProgressTest(TestRecordListParam param);

    /**
     * Each list element maps a Long key to a raw Map, so the signature leaves the value layout
     * untyped.
     */
    List<Map<Long, Map>> getUserTestInfo(TestRecordListParam testRecordListParam);
}
