/*
 * Declares the test-score and reading statistics queries: class and personal score lists, score
 * and use-time stage distributions, reading category and difficulty breakdowns per user or per
 * class, paged test-book history, and several untyped summaries returned as Object. The category
 * and difficulty queries each take a time quantum and a semark string and come in a plain form and
 * a V1_1 form with identical parameters, so the caller picks the version by method name alone. The
 * history methods take and return the com.we.core Page type.
 */
package com.calvevan.reading.service;

import com.calvevan.reading.dto.BookBizDto;
import com.calvevan.reading.dto.BookDto;
import com.calvevan.reading.dto.ClassAndPersonalTestStatisticsBizDto;
import com.calvevan.reading.dto.GeneraicTestStatisticsBizDto;
import com.calvevan.reading.dto.PersonalTestStatisticsBizDto;
import com.calvevan.reading.dto.ReadCategoryStatisticsBizDto;
import com.calvevan.reading.dto.ReadDiffStatisticsBizDto;
import com.calvevan.reading.dto.TestStageStatisticsBizDto;
import com.calvevan.reading.dto.UserScoreDto;
import com.we.core.db.page.Page;

import java.util.List;

public interface ITestRecordStatisticsBizService {
    List<UserScoreDto> classGainScoreList(long classId, long testId);

    List<UserScoreDto> classAllGainScoreList(long classId);

    PersonalTestStatisticsBizDto personalStatistics(long userId, long testId);

    ClassAndPersonalTestStatisticsBizDto classAndPersonalStatistics(long classId, long userId, long testId);

    GeneraicTestStatisticsBizDto  generaicStatistics(long classId, long testId);

    List<TestStageStatisticsBizDto> scoreStageStatistics(long classId, long testId);

    List<TestStageStatisticsBizDto> useTimeStageStatistics(long classId, long testId);

    /**
     * timeQuantum and semark are passed as raw strings, and this interface does not restrict their
     * values.
     */
    List<ReadCategoryStatisticsBizDto> readCategoryStatisticsByUser(long userId,String timeQuantum,String  semark);

    List<ReadCategoryStatisticsBizDto> readCategoryStatisticsByClass(long classId,String timeQuantum,String  semark);

    List<ReadCategoryStatisticsBizDto> readCategoryStatisticsByUserV1_1(long userId,String timeQuantum,String  semark);

    List<ReadCategoryStatisticsBizDto> readCategoryStatisticsByClassV1_1(long classId,String timeQuantum,String  semark);

    List<ReadDiffStatisticsBizDto> readDiffStatisticsByUser(long userId,String timeQuantum,String  semark);

    List<ReadDiffStatisticsBizDto> readDiffStatisticsByClass(long classId,String timeQuantum,String  semark);

    List<ReadDiffStatisticsBizDto> readDiffStatisticsByUserV1_1(long userId,String timeQuantum,String  semark);

    List<ReadDiffStatisticsBizDto> readDiffStatisticsByClassV1_1(long classId,String timeQuantum,String  semark);
    //阅读历史
    Page<BookDto> getTestBookHistory(long userId, Page page);
    //阅读历史2.0
    Page<BookBizDto> getTestBookHistoryWeb(long userId, Page page);

    /**
     * Takes the same classId and testId as classGainScoreList, plus a readBookId.
     */
    List<UserScoreDto> classScoreList(long classId, long testId, long readBookId);
    //个人中心测评强化
    Object personalOwnerStatistics(long userId);
     //测评结果活动详情
    Object getClassRecordList(long classId,long userId, Page page);

    //班级情况统计
    Object getClassTestStatic(long bookId, int classId);

}
