/*
 * Extends the shared base service for TestRecordDto with queries driven by TestRecordListParam:
 * listings, minimum and average use times, average and maximum scores, per-user and per-activity
 * date counts, passed and latest tests, groupings by user, paging and counts. Four calls take a
 * different argument. getReadingNum takes a book id and getUserAllScore takes a user id.
 * getUserTestExistCount takes a StudyRecordSearchParam and updateLikeCount takes a
 * TestRecordUpdateParam.
 */
package com.calvevan.reading.service;

import com.calvevan.reading.dto.TestRecordDto;
import com.calvevan.reading.param.StudyRecordSearchParam;
import com.calvevan.reading.param.TestRecordAddParam;
import com.calvevan.reading.param.TestRecordListParam;
import com.calvevan.reading.param.TestRecordUpdateParam;
import com.we.base.common.service.IBaseService;
import com.we.core.db.page.Page;

import java.util.List;

/**
 * 测试记录主表 的基础服务（基础）
 */
public interface ITestRecordBaseService extends IBaseService<TestRecordDto, TestRecordAddParam, TestRecordUpdateParam> {

    /**
     * 测试情况列表
     * @param readingTestRecordListParam 参数实体类
     */
    List<TestRecordDto> list(TestRecordListParam readingTestRecordListParam);


    /**
     * 用户测试过的书籍
     * @param searchParam 参数实体类
    */
    Page<TestRecordDto> getUsersTestBook(TestRecordListParam searchParam, Page page);

    /**
     * 最短用时
     * @param readingTestRecordListParam  参数实体类
     */
    List<TestRecordDto> getMinUseTime(TestRecordListParam readingTestRecordListParam);
    /**
     * 平均用时
     * @param readingTestRecordListParam 参数实体类
     */
    List<TestRecordDto> getAvgUseTime(TestRecordListParam readingTestRecordListParam);
    /**
     * 平均得分
     * @param readingTestRecordListParam 参数实体类
     */
    double getAvgGainScore(TestRecordListParam readingTestRecordListParam);
    /**
     * 最高分数
     * @param readingTestRecordListParam 参数实体类
     */
    List<TestRecordDto> getMaxGainScore(TestRecordListParam readingTestRecordListParam);

    /**
     * 全部最高分数
     * @param readingTestRecordListParam：参数实体类
     */
    List<TestRecordDto> getAllMaxGainScore(TestRecordListParam readingTestRecordListParam);

    /**
     * Activity-named counterpart of getMaxGainScore, taking the same TestRecordListParam and
     * returning a list of TestRecordDto.
     */
    List<TestRecordDto> getActivityMaxGainScore(TestRecordListParam readingTestRecordListParam);

    /**
     * Returns a boxed Integer, while countByParam and getUserTestExistCount return int, so callers
     * must allow for null before unboxing.
     */
    Integer getReadingNum(long bookId);

    /**
     * Takes a StudyRecordSearchParam, so it can share one filter object with the
     * IStudyRecordBaseService lookups.
     */
    int getUserTestExistCount(StudyRecordSearchParam studyRecordSearchParam);

    List<TestRecordDto> countByUserDate(TestRecordListParam listParam);
    /**
     * Same parameter and return type as countByUserDate, kept as a separate call under its
     * activity name.
     */
    List<TestRecordDto> countByActivityUserDate(TestRecordListParam listParam);

    /**
     * 查询用户累计积分
     * @param userId 用户id
     */
    long getUserAllScore(long userId);

    /**
     * 查询通过的测试记录
     */
    List<TestRecordDto> getPassTestByParam(TestRecordListParam listParam);

    /**
     * 获取最新的一次测试记录
     */
    TestRecordDto latestTest(TestRecordListParam listParam);

    /**
     * 按用户分组查询
    */
    List<TestRecordDto> listGroupByUser(TestRecordListParam listParam);

    /**
     * 测试列表
    */
    Page<TestRecordDto> pagelist(TestRecordListParam listParam, Page page);

    /**
     * 更新点赞数
    */
    void updateLikeCount(TestRecordUpdateParam updateParam);

    /**
     * 根据条件查询数量
    */
    int countByParam(TestRecordListParam listParam);

    /**
     * 根据参数分组查询最大的记录
    */
    List<TestRecordDto> maxGroupByUser(TestRecordListParam listParam);
    /**
     * Takes the same TestRecordListParam as maxGroupByUser and returns a list of TestRecordDto.
     */
    List<TestRecordDto> maxByUserActivity(TestRecordListParam listParam);
}
