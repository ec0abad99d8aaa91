/*
 * A cached variant of the task statistics service that takes average scores from precomputed
 * all-time statistics rows instead of test records, and counts a student's books from study
 * records only. Both window-based statistics carry Spring's @Cacheable under the taskStatistics
 * cache, so a repeated call with an equal key returns the stored result without running the method
 * body. The shared getReadingContentSearchParam helper sets content type 1 and the time window.
 * getStudentReadBookList supplies the books for both the personal statistics and the lifetime book
 * count.
 */
package com.calvevan.reading.service;

import com.calvevan.reading.dto.BookDto;
import com.calvevan.reading.dto.TaskStatisticsBizDto;
import com.calvevan.reading.dto.TestAllStatisticsDto;
import com.calvevan.reading.param.ReadingContentSearchParam;
import com.calvevan.reading.param.StudyRecordSearchParam;
import com.calvevan.reading.param.TaskStatisticsBizSearchParam;
import com.calvevan.reading.param.TestAllStatisticsSearchParam;
import com.calvevan.reading.util.ConvertUtil;
import com.we.core.common.util.CollectionUtil;
import com.we.core.common.util.ExceptionUtil;
import com.we.core.common.util.Util;
import com.we.service.UserCacheService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.cache.annotation.Cacheable;
import org.springframework.stereotype.Service;

/**
 * @Description 任务统计业务类
 */
@Service
public class TaskStatisticsTempBizService implements ITaskStatisticsBizService {

    @Autowired
    private IReadingContentBaseService readingContentBaseService;

    @Autowired
    private IBookBaseService bookBaseService;

    @Autowired
    private IStudyRecordBaseService studyRecordBaseService;


    @Autowired
    private UserCacheService userCacheService;

    @Autowired
    private ITestAllStatisticsBaseService testAllStatisticsBaseService;

    /**
     * The cache key joins a fixed prefix with the string form of searchParam, so cache entries are
     * told apart only by that string.
     */
    @Cacheable(value = "taskStatistics", key = "'classGeneraicStatistic:'+#searchParam")
    @Override
    public TaskStatisticsBizDto classGeneraicStatistic(TaskStatisticsBizSearchParam searchParam) {
        ExceptionUtil.checkId(searchParam.getClassId(), "班级id为空");
        List<Long> sutdentIds = userCacheService.list4ClassStudent(searchParam.getClassId());
        ReadingContentSearchParam readingContentSearchParam = getReadingContentSearchParam(searchParam);
        readingContentSearchParam.setClassId(searchParam.getClassId());

        TaskStatisticsBizDto statisticsBizDto = new TaskStatisticsBizDto();

        List<Long> bookList = readingContentBaseService.getBookList(readingContentSearchParam);
        // When the class has no books in the window, the method returns null and no score is
        // computed.
        if (Util.isEmpty(bookList)) {
            return null;
        }
        int wordnumber = bookBaseService.getWordnumber(bookList);

        // The score query takes only the class's student ids and no start or end time. The average
        // therefore covers each student's all-time total, while books and words stay limited to
        // the window. Example: totals of 300, 250 and 410 average to 320; the list must be
        // non-empty before getAsDouble is called.
        List<TestAllStatisticsDto> testAllStatisticsDtos = testAllStatisticsBaseService.listByParam(new TestAllStatisticsSearchParam(sutdentIds));
        double avgGainScore = 0d;
        if (!Util.isEmpty(testAllStatisticsDtos)) {
            avgGainScore = testAllStatisticsDtos.stream().mapToInt(TestAllStatisticsDto::getAllGainScore).average().getAsDouble();
        }

        statisticsBizDto.setBookNumber(bookList.size());
        statisticsBizDto.setWordNumber(wordnumber);
        statisticsBizDto.setAvgGainScore(ConvertUtil.getInt(avgGainScore));

        return statisticsBizDto;
    }

    private ReadingContentSearchParam getReadingContentSearchParam(TaskStatisticsBizSearchParam searchParam) {
        ReadingContentSearchParam readingContentSearchParam = new ReadingContentSearchParam();
        readingContentSearchParam.setContentType(1);
        readingContentSearchParam.setStartTime(searchParam.getStartTime());
        readingContentSearchParam.setEndTime(searchParam.getEndTime());
        return readingContentSearchParam;
    }

    @Cacheable(value = "taskStatistics", key = "'personalGeneraicStatistic:'+#searchParam")
    @Override
    public TaskStatisticsBizDto personalGeneraicStatistic(TaskStatisticsBizSearchParam searchParam) {
        ExceptionUtil.checkId(searchParam.getUserId(), "用户id为空");
        ReadingContentSearchParam readingContentSearchParam = getReadingContentSearchParam(searchParam);
        readingContentSearchParam.setCreaterId(searchParam.getUserId());

        TaskStatisticsBizDto statisticsBizDto = new TaskStatisticsBizDto();

        List<Long> bookList = getStudentReadBookList(searchParam.getUserId(), searchParam.getStartTime(), searchParam.getEndTime());
        int wordnumber = 0;
        if (!Util.isEmpty(bookList)) {
            wordnumber = bookBaseService.getWordnumber(bookList);
        }

        // Uses the first all-time statistics row for the user; the time window in searchParam does
        // not reach this query.
        List<TestAllStatisticsDto> testAllStatisticsDtos = testAllStatisticsBaseService.listByParam(new TestAllStatisticsSearchParam(searchParam.getUserId()));
        double avgGainScore = 0d;
        if (!Util.isEmpty(testAllStatisticsDtos)) {
            TestAllStatisticsDto testAllStatisticsDto = testAllStatisticsDtos.get(0);
            int allGainScore = testAllStatisticsDto.getAllGainScore();
            int testRecordNumber = testAllStatisticsDto.getTestRecordNumber();
            // Floating-point division keeps the fraction, e.g. 250 / 3 stores 83.33; no tests leaves 0.
            avgGainScore = testRecordNumber == 0 ? 0d : (double) allGainScore / testRecordNumber;
        }

        statisticsBizDto.setBookNumber(bookList.size());
        statisticsBizDto.setWordNumber(wordnumber);
        statisticsBizDto.setAvgGainScore(ConvertUtil.getInt(avgGainScore));

        return statisticsBizDto;
    }

    @Override
    public int getStudentReadBookCount(long userId) {
        // Counts the books in the user's study records, passing empty strings for both time
        // bounds; tests alone add no books here.
        List<Long> studentStudyBookList = getStudentReadBookList(userId, "", "");

        return studentStudyBookList.size();
    }

    // 逐本查询字数，未做批量获取
    @Override
    public long getTeacherReleaseWordCount(long userId) {

        long wordCount = 0l;
        ReadingContentSearchParam readingContentSearchParam = new ReadingContentSearchParam();
        readingContentSearchParam.setCreaterId(userId);
        List<Long> releaseBookList = readingContentBaseService.getReleaseBookList(readingContentSearchParam);
        if (Util.isEmpty(releaseBookList)) {
            return wordCount;
        }

        // Books the book service cannot find are skipped. Example: two found books of 500 and 700
        // words give 1200.
        for (long bookId : releaseBookList) {
            BookDto bookDto = (BookDto) bookBaseService.get(bookId);
            if (!Util.isEmpty(bookDto)) {
                wordCount += bookDto.getWordNumber();
            }
        }


        return wordCount;
    }

    /**
     * Books come from study records only. A null or empty result is replaced with
     * CollectionUtil.list() so that callers can call size() directly.
     */
    private List<Long> getStudentReadBookList(long userId, String startTime, String endTime) {
        List<Long> studentStudyBookList = studyRecordBaseService.getStudentStudyBookList(new StudyRecordSearchParam(userId, startTime, endTime));
        if (Util.isEmpty(studentStudyBookList)) {
            studentStudyBookList = CollectionUtil.list();
        }

        return studentStudyBookList;
    }

    @Override
    public int getTeacherReleaseBookCount(long userId) {
        ReadingContentSearchParam readingContentSearchParam = new ReadingContentSearchParam();
        readingContentSearchParam.setCreaterId(userId);
        // A null or empty list gives 0; otherwise the count is the size of the returned id list.
        List<Long> releaseBookList = readingContentBaseService.getReleaseBookList(readingContentSearchParam);
        if (Util.isEmpty(releaseBookList)) {
            return 0;
        }
        return releaseBookList.size();
    }
}
