/*
 * Computes reading statistics for a class or a single user over a time window, and lifetime counts
 * for a student's books and a teacher's released books. Book ids come from the reading-content,
 * study-record and test-record services, word totals come from the book service, and average
 * scores come from maximum-score test records. The private getReadingContentSearchParam helper
 * sets the shared filters (content type 1 and the window), and each public method then adds its
 * own class or creator filter. The only fields are injected services, so no state is kept between
 * calls.
 */
package com.calvevan.reading.service;

import com.calvevan.reading.dto.BookDto;
import com.calvevan.reading.dto.TaskStatisticsBizDto;
import com.calvevan.reading.dto.TestAllStatisticsDto;
import com.calvevan.reading.dto.TestRecordDto;
import com.calvevan.reading.param.ReadingContentSearchParam;
import com.calvevan.reading.param.StudyRecordSearchParam;
import com.calvevan.reading.param.TaskStatisticsBizSearchParam;
import com.calvevan.reading.param.TestAllStatisticsSearchParam;
import com.calvevan.reading.param.TestRecordListParam;
import com.calvevan.reading.util.ConvertUtil;
import com.we.core.common.util.CollectionUtil;
import com.we.core.common.util.ExceptionUtil;
import com.we.core.common.util.Util;
import com.we.service.UserCacheService;

import java.util.List;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * @Description 任务统计业务类
 */
@Service
public class TaskStatisticsBizService implements ITaskStatisticsBizService{

    @Autowired
    private ITestRecordBaseService testRecordBaseService;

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

    @Override
    public TaskStatisticsBizDto classGeneraicStatistic(TaskStatisticsBizSearchParam searchParam){
        // Fails fast when the class id is missing. The class's student ids fetched next limit the
        // test-record query, while the book query filters on the class id itself.
        ExceptionUtil.checkId(searchParam.getClassId(), "班级id为空");
        List<Long> sutdentIds = userCacheService.list4ClassStudent(searchParam.getClassId());
        ReadingContentSearchParam readingContentSearchParam = getReadingContentSearchParam(searchParam);
        readingContentSearchParam.setClassId(searchParam.getClassId());
        TestRecordListParam testRecordListParam = new TestRecordListParam(sutdentIds,
                searchParam.getStartTime(), searchParam.getEndTime());

        TaskStatisticsBizDto statisticsBizDto = new TaskStatisticsBizDto();

        List<Long> bookList = readingContentBaseService.getBookList(readingContentSearchParam);
        // With no books for the class in the window, the method returns null rather than an empty
        // DTO, and the score query is skipped, so callers must handle null.
        if (Util.isEmpty(bookList)) {
            return null;
        }
        int wordnumber = bookBaseService.getWordnumber(bookList);

        double avgGainScore = 0d;
        List<TestRecordDto> allMaxGainScore = testRecordBaseService.getAllMaxGainScore(testRecordListParam);
        // average() on an empty stream gives an empty OptionalDouble whose getAsDouble throws, so
        // the list must be non-empty; the first element is checked as well. Example: maxima of 80,
        // 90 and 95 average to 88.33, and ConvertUtil.getInt turns that into the int the DTO
        // stores.
        if (!Util.isEmpty(allMaxGainScore) && !Util.isEmpty(allMaxGainScore.get(0))) {
            avgGainScore = allMaxGainScore.stream().mapToInt(TestRecordDto::getGainScore).average().getAsDouble();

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


    @Override
    public TaskStatisticsBizDto personalGeneraicStatistic(TaskStatisticsBizSearchParam searchParam) {
        // Books here are the ones the user studied or was tested on in the window, merged by
        // getStudentReadBookList. When there are none, the word total stays 0 and a DTO is still
        // returned, unlike the class variant, which returns null.
        ExceptionUtil.checkId(searchParam.getUserId(), "用户id为空");
        ReadingContentSearchParam readingContentSearchParam = getReadingContentSearchParam(searchParam);
        readingContentSearchParam.setCreaterId(searchParam.getUserId());

        TaskStatisticsBizDto statisticsBizDto = new TaskStatisticsBizDto();

        List<Long> bookList = getStudentReadBookList(searchParam.getUserId(), searchParam.getStartTime(), searchParam.getEndTime());
        int wordnumber = 0;
        if (!Util.isEmpty(bookList)) {
            wordnumber  = bookBaseService.getWordnumber(bookList);
        }

        // Scores come from the user's own maximum-score test records in the same window; with no
        // records the average stays 0.
        List<TestRecordDto> allMaxGainScore = testRecordBaseService.getAllMaxGainScore(new TestRecordListParam(searchParam.getUserId(),
                searchParam.getStartTime(), searchParam.getEndTime()));
        double avgGainScore = 0d;
        if (!Util.isEmpty(allMaxGainScore) && !Util.isEmpty(allMaxGainScore.get(0))) {
            avgGainScore = allMaxGainScore.stream().mapToInt(TestRecordDto::getGainScore).average().getAsDouble();
        }

        statisticsBizDto.setBookNumber(bookList.size());
        statisticsBizDto.setWordNumber(wordnumber);
        statisticsBizDto.setAvgGainScore(ConvertUtil.getInt(avgGainScore));

        return statisticsBizDto;
    }

    @Override
    public int getStudentReadBookCount(long userId) {
        int bookNumber = 0;
        // Reads the book count from the first precomputed all-time statistics row for the user;
        // when there is no row, the count is 0.
        List<TestAllStatisticsDto> testAllStatisticsDtos = testAllStatisticsBaseService.listByParam(new TestAllStatisticsSearchParam(userId));
        if (!Util.isEmpty(testAllStatisticsDtos)) {
            bookNumber = testAllStatisticsDtos.get(0).getBookNumber();
        }

        return bookNumber;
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

        // Books the book service cannot find are skipped, and the sum is kept in a long. Example:
        // released books of 1200 and 800 words plus one missing id give 2000.
        for (long bookId : releaseBookList) {
            BookDto bookDto = (BookDto) bookBaseService.get(bookId);
            if (!Util.isEmpty(bookDto)) {
                wordCount += bookDto.getWordNumber();
            }
        }


        return wordCount;
    }

    /**
     * Merges books from study records with books from test records in the window and removes
     * repeats. Example: a study list of [1, 2] and tests on books 2, 3 and 3 give the test list
     * [2, 3]; after addAll the list is [1, 2, 2, 3], and after distinct it is [1, 2, 3].
     */
    private List<Long> getStudentReadBookList(long userId, String startTime, String endTime) {
        List<Long> studentStudyBookList = studyRecordBaseService.getStudentStudyBookList(new StudyRecordSearchParam(userId, startTime, endTime));
        List<TestRecordDto> testRecordDtoList = testRecordBaseService.list(new TestRecordListParam(userId, startTime, endTime));
        List<Long> testBookList = null;
        if (!Util.isEmpty(testRecordDtoList)) {
            testBookList = testRecordDtoList.stream().map(p -> p.getBookId()).distinct().collect(Collectors.toList());
        }

        if (Util.isEmpty(studentStudyBookList)) {
            studentStudyBookList = CollectionUtil.list();
        }
        if (!Util.isEmpty(testBookList)) {
            // addAll writes into the list returned by the study service, or into the substitute
            // list, so that list must accept additions. The distinct pass afterwards drops books
            // found in both sources.
            studentStudyBookList.addAll(testBookList);
            studentStudyBookList = studentStudyBookList.stream().distinct().collect(Collectors.toList());
        }


        return studentStudyBookList;
    }

    @Override
    public int getTeacherReleaseBookCount(long userId) {
        ReadingContentSearchParam readingContentSearchParam = new ReadingContentSearchParam();
        readingContentSearchParam.setCreaterId(userId);
        // The count is the size of the returned id list, so repeated ids in that list are counted
        // again; a null or empty list gives 0.
        List<Long> releaseBookList = readingContentBaseService.getReleaseBookList(readingContentSearchParam);
        if (Util.isEmpty(releaseBookList)) {
            return 0;
        }
        return releaseBookList.size();
    }
}
