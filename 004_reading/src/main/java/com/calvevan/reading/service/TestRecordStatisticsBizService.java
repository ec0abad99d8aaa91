/*
 * Builds reading-test statistics for single students and whole classes: score rankings, personal
 * and class summaries, score and time stage buckets, per-category and per-difficulty reading
 * figures, a student's tested-book history and class homework lists. Each method loads a class
 * roster or a user's records through the injected services, collects the rows into maps keyed by
 * user id, book id or a category or difficulty key, and merges them into result DTOs in memory. No
 * state outlives a call; every map and list is a local. Some methods build on others:
 * classAndPersonalStatistics starts from personalStatistics, getTestBookHistoryWeb wraps
 * getTestBookHistory, the category methods share initBookCategory, and two user-level methods
 * share bookListByStudent.
 */
package com.calvevan.reading.service;

import com.calvevan.reading.dto.BookBizDto;
import com.calvevan.reading.dto.BookCategoryDto;
import com.calvevan.reading.dto.BookCategoryRelateDto;
import com.calvevan.reading.dto.BookDto;
import com.calvevan.reading.dto.BookStatisticsNumDto;
import com.calvevan.reading.dto.ClassAndPersonalTestStatisticsBizDto;
import com.calvevan.reading.dto.DiffTypeDto;
import com.calvevan.reading.dto.GeneraicTestStatisticsBizDto;
import com.calvevan.reading.dto.PersonalTestStatisticsBizDto;
import com.calvevan.reading.dto.ReadCategoryStatisticsBizDto;
import com.calvevan.reading.dto.ReadDiffStatisticsBizDto;
import com.calvevan.reading.dto.ReadingContentDto;
import com.calvevan.reading.dto.ReleaseDto;
import com.calvevan.reading.dto.TestAllStatisticsDto;
import com.calvevan.reading.dto.TestRecordDto;
import com.calvevan.reading.dto.TestStageStatisticsBizDto;
import com.calvevan.reading.dto.TestStatisticsDto;
import com.calvevan.reading.dto.UserReadDto;
import com.calvevan.reading.dto.UserScoreDto;
import com.calvevan.reading.param.ReadingContentSearchParam;
import com.calvevan.reading.param.ReleaseSearchParam;
import com.calvevan.reading.param.StudyRecordSearchParam;
import com.calvevan.reading.param.TestAllStatisticsSearchParam;
import com.calvevan.reading.param.TestRecordListParam;
import com.calvevan.reading.param.TestStatisticsSearchParam;
import com.calvevan.reading.param.bookStatisticsNum.BookStatisticsNumSearchParam;
import com.calvevan.reading.param.userNoteNum.UserNoteNumSearchParam;
import com.calvevan.reading.param.userReadBook.UserReadSearchParam;
import com.calvevan.reading.util.ConvertUtil;
import com.we.base.classes.dto.ClassDto;
import com.we.base.user.dto.SimpleUserDetailDto;
import com.we.base.user.dto.UserDetailDto;
import com.we.core.common.util.CollectionUtil;
import com.we.core.common.util.ExceptionUtil;
import com.we.core.common.util.Util;
import com.we.core.db.page.Page;
import com.we.core.db.util.BeanTransferUtil;
import com.we.core.web.annotation.NotValid;
import com.we.service.UserCacheService;

import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Spring bean whose fields are all injected collaborators; methods keep their working data in
 * locals, so concurrent requests share no mutable state here.
 */
@Service
public class TestRecordStatisticsBizService implements ITestRecordStatisticsBizService {

    @Autowired
    private ITestRecordBaseService testRecordBaseService;

    /**
     * Source of the per-student aggregate rows (max gain score, min use time, total use time and
     * test record count per creator) that most ranking and stage methods read.
     */
    @Autowired
    private ITestStatisticsBaseService testStatisticsBaseService;

    @Autowired
    private IReleaseTaskBaseService releaseTaskBaseService;

    @Autowired
    private IReadingContentBaseService readingContentBaseService;

    @Autowired
    private IBookCategoryBaseService bookCategoryBaseService;

    @Autowired
    private IBookCategoryRelateBaseService bookCategoryRelateBaseService;

    @Autowired
    private IReleaseBaseService releaseBaseService;

    @Autowired
    private IBookBaseService bookBaseService;

    @Autowired
    private IBookBizService bookBizService;

    @Autowired
    private IBookStatisticsNumBaseService bookStatisticsNumBaseService;

    @Autowired
    private IUserNoteNumBaseService userNoteNumBaseService;

    /**
     * Supplies class rosters, either as student detail objects (list4StudentDto) or as plain id
     * lists (list4ClassStudent), plus single user details.
     */
    @Autowired
    private UserCacheService userCacheService;

    @Autowired
    private IBookCategoryBizService bookCategoryBizService;

    @Autowired
    private IBookTermBizService bookTermBizService;

    @Autowired
    private IStudyRecordBaseService studyRecordBaseService;

    /**
     * Read records queried with listGroupByUserBook; the V1_1 category and difficulty methods take
     * their book ids from these instead of from study and test records.
     */
    @Autowired
    private IUserReadBaseService userReadBaseService;

    @Autowired
    private ITestAllStatisticsBaseService testAllStatisticsBaseService;

    /**
     * Provides the difficulty list that fixes which rows and map keys the difficulty statistics
     * contain.
     */
    @Autowired
    private IBookDiffBizService bookDiffBizService;

    /**
     * 班级成绩排名
     *
     * @param bookId 书籍id
     * @param classId 班级Id
     * @return
     */
    public List<UserScoreDto> classGainScoreList(long bookId, long classId) {
        // A class with no students gives null rather than an empty list, so callers must handle
        // both.
        List<SimpleUserDetailDto> userDetailDtos = userCacheService.list4StudentDto(classId);
        if (Util.isEmpty(userDetailDtos)) {
            return null;
        }
        // 班级学生Id集合
        List<Long> sutdentIds = userDetailDtos.stream().map(p -> p.getUserId()).collect(Collectors.toList());
        // One result row per student is built from the roster before any scores are attached, so
        // students who never took the test still appear in the ranking.
        List<UserScoreDto> userScoreDtos = BeanTransferUtil.toList(userDetailDtos, UserScoreDto.class);
        // 班级整本书最高成绩
        List<TestStatisticsDto> list = testStatisticsBaseService.list(new TestStatisticsSearchParam(bookId, sutdentIds));
        if (!Util.isEmpty(list)) {
            // Collectors.toMap throws IllegalStateException on a repeated key, so the statistics
            // query must return at most one row per student for the book.
            Map<Long, TestStatisticsDto> map = list.stream().collect(Collectors.toMap(p -> p.getCreaterId(), p -> p));
            userScoreDtos.stream().forEach(p -> {
                TestStatisticsDto testStatisticsDto = map.get(p.getUserId());
                // Students without a statistics row keep the values the conversion gave them and
                // stay with testStatus false.
                if (!Util.isEmpty(testStatisticsDto)) {
                    p.setGainScore(testStatisticsDto.getMaxGainScore());
                    p.setUseTime(testStatisticsDto.getMinUseTime());
                    p.setTestStatus(true);
                }
            });
            // Highest score first, and on equal scores the shorter time wins; for example rows
            // (90, 300), (90, 250) and (80, 100) come out as 90/250, 90/300, 80/100. When no
            // statistics exist the roster order is returned unsorted.
            userScoreDtos.sort(Comparator.comparing(UserScoreDto::getGainScore).reversed()
                    .thenComparing(UserScoreDto::getUseTime));
        }

        return userScoreDtos;
    }

    /**
     * 班级所有书籍成绩排名
     *
     * @param classId
     * @return
     */
    public List<UserScoreDto> classAllGainScoreList(long classId) {
        // Same roster handling as classGainScoreList: null for an empty class, otherwise one row
        // per student.
        List<SimpleUserDetailDto> userDetailDtos = userCacheService.list4StudentDto(classId);
        if (Util.isEmpty(userDetailDtos)) {
            return null;
        }
        // 班级学生Id集合
        List<Long> sutdentIds = userDetailDtos.stream().map(p -> p.getUserId()).collect(Collectors.toList());
        List<UserScoreDto> userScoreDtos = BeanTransferUtil.toList(userDetailDtos, UserScoreDto.class);
        // 学生所有阅读记录获取各自平均成绩
        List<TestStatisticsDto> allGainScoreDtos = testStatisticsBaseService.list(new TestStatisticsSearchParam(sutdentIds));
        if (Util.isEmpty(allGainScoreDtos)) {
            // With no statistics at all the roster rows are returned as they are, unsorted and
            // with testStatus false.
            return userScoreDtos;
        }
        // Grouping, unlike toMap, accepts several rows per student, one per book.
        Map<Long, List<TestStatisticsDto>> map = allGainScoreDtos.stream().collect(Collectors.groupingBy(TestStatisticsDto::getCreaterId));
        userScoreDtos.stream().forEach(p -> {
            List<TestStatisticsDto> testRecordDtos = map.get(p.getUserId());
            if (!Util.isEmpty(testRecordDtos)) {
                // The student's score is the mean of their per-book best scores; best scores 80,
                // 90 and 95 average to 88.33 before ConvertUtil.getInt turns it into an int.
                double asDouble = testRecordDtos.stream().mapToInt(TestStatisticsDto::getMaxGainScore).average().getAsDouble();
                p.setGainScore(ConvertUtil.getInt(asDouble));
                p.setTestStatus(true);
            }
        });
        // Sorted by score only, with no time tie-break, because this method sets no use time.
        userScoreDtos.sort(Comparator.comparing(UserScoreDto::getGainScore).reversed());

        return userScoreDtos;
    }

    /**
     * 学生个人统计数据
     *
     * @param userId 用户Id
     * @param bookId 书籍ID
     * @return
     */
    @Override
    public PersonalTestStatisticsBizDto personalStatistics(long userId, long bookId) {
        // Only the first returned row is read, so the search is expected to give at most one row
        // for this user and book.
        List<TestStatisticsDto> myGainScoreDtos = testStatisticsBaseService.list(new TestStatisticsSearchParam(userId, bookId));
        // These zeros and false are what the caller gets when the student has no statistics for
        // the book.
        int myGainScore = 0, myUseTime = 0, myTestNumber = 0;
        boolean testStatus = false;
        // Both the list and its first element are checked, so a list holding a single empty entry
        // is treated like no data.
        if (!Util.isEmpty(myGainScoreDtos) && !Util.isEmpty(myGainScoreDtos.get(0))) {
            myGainScore = myGainScoreDtos.get(0).getMaxGainScore();
            myUseTime = myGainScoreDtos.get(0).getMinUseTime();
            myTestNumber = myGainScoreDtos.get(0).getTestRecordNumber();
            testStatus = true;
        }
        PersonalTestStatisticsBizDto statisticsBizDto = new PersonalTestStatisticsBizDto();
        statisticsBizDto.setMyGainScore(myGainScore);
        statisticsBizDto.setMyUseTime(myUseTime);
        statisticsBizDto.setMyTestNumber(myTestNumber);
        statisticsBizDto.setTestStatus(testStatus);
        // The note-count search takes a list of users, so the single id is wrapped in a
        // one-element list.
        List<Long> userIds = CollectionUtil.list();
        userIds.add(userId);
        // The note count is looked up whether or not the student has test statistics.
        int noteCountByParam = userNoteNumBaseService.getNoteCountByParam(new UserNoteNumSearchParam(bookId,userIds));
        statisticsBizDto.setMyNoteNumber(noteCountByParam);


        return statisticsBizDto;
    }

    /**
     * 个人与班级统计数据
     *
     * @param userId
     * @param bookId
     * @param classId
     * @return
     */
    public ClassAndPersonalTestStatisticsBizDto classAndPersonalStatistics(long userId, long bookId, long classId) {
        // The personal figures are computed first and copied into the combined DTO, which then
        // only adds the class-wide figures.
        PersonalTestStatisticsBizDto personalTestStatisticsBizDto = personalStatistics(userId, bookId);
        // 个人和班级统计数据对象
        ClassAndPersonalTestStatisticsBizDto classAndPersonalTestStatisticsBizDto = BeanTransferUtil.toObject(personalTestStatisticsBizDto, ClassAndPersonalTestStatisticsBizDto.class);
        // Class figures stay 0 when no student in the class has statistics for the book.
        Integer maxGainScore = 0;
        double avgGainScore = 0;
        Integer minUseTime = 0;
        double avgUseTime = 0;
        //班级学生信息
        List<Long> sutdentIds = userCacheService.list4ClassStudent(classId);
        List<TestStatisticsDto> gainScoreDtos = testStatisticsBaseService.list(new TestStatisticsSearchParam(bookId, sutdentIds));
        if (!Util.isEmpty(gainScoreDtos) && !Util.isEmpty(gainScoreDtos.get(0))) {
            // 1、班级某本书的最高分 2、班级某本所有人的平均最高分 3、班级某本最短时间 4、班级某本所有人的平均最短时间
            maxGainScore = gainScoreDtos.stream().mapToInt(TestStatisticsDto::getMaxGainScore).max().getAsInt();
            // Each class figure comes from one row per student: rows (90, 300) and (70, 200) give
            // max score 90, average score 80, min time 200 and average time 250.
            avgGainScore = gainScoreDtos.stream().mapToInt(TestStatisticsDto::getMaxGainScore).average().getAsDouble();
            minUseTime = gainScoreDtos.stream().mapToInt(TestStatisticsDto::getMinUseTime).min().getAsInt();
            avgUseTime = gainScoreDtos.stream().mapToInt(TestStatisticsDto::getMinUseTime).average().getAsDouble();
        }
        // Both averages are doubles and pass through ConvertUtil.getInt before being stored.
        classAndPersonalTestStatisticsBizDto.setAvgGainScore(ConvertUtil.getInt(avgGainScore));
        classAndPersonalTestStatisticsBizDto.setAvgUseTime(ConvertUtil.getInt(avgUseTime));
        classAndPersonalTestStatisticsBizDto.setMaxGainScore(maxGainScore);
        classAndPersonalTestStatisticsBizDto.setMinUseTime(minUseTime);

        return classAndPersonalTestStatisticsBizDto;
    }

    /**
     * 整体统计数据
     *
     * @param bookId
     * @return
     */
    @Override
    public GeneraicTestStatisticsBizDto generaicStatistics(long bookId, long classId) {
        GeneraicTestStatisticsBizDto dto = new GeneraicTestStatisticsBizDto();
        // Unlike classAndPersonalStatistics, an empty class returns null here instead of a DTO
        // filled with zeros.
        List<Long> sutdentIds = userCacheService.list4ClassStudent(classId);
        if (Util.isEmpty(sutdentIds)) {
            return null;
        }
        List<TestStatisticsDto> gainScoreDtos = testStatisticsBaseService.list(new TestStatisticsSearchParam(bookId, sutdentIds));
        // When nothing matches, the DTO keeps its default averages and completion count and only
        // the note count is filled in.
        if (!Util.isEmpty(gainScoreDtos) && !Util.isEmpty(gainScoreDtos.get(0))) {
            //平均总得分，平均耗时
            double avgGainScore = gainScoreDtos.stream().mapToInt(TestStatisticsDto::getMaxGainScore).average().getAsDouble();
            double avgUseTime = gainScoreDtos.stream().mapToInt(TestStatisticsDto::getMinUseTime).average().getAsDouble();

            dto.setAvgGainScore(ConvertUtil.getInt(avgGainScore));
            dto.setAvgUseTime(ConvertUtil.getInt(avgUseTime));
            // The completion count is the number of statistics rows, one per student who has data
            // for this book.
            dto.setCompleteUserNumber(gainScoreDtos.size());
        }
        // Notes are counted for the whole class roster, including students with no test data.
        int noteCount = userNoteNumBaseService.getNoteCountByParam(new UserNoteNumSearchParam(bookId,sutdentIds));
        dto.setNoteNumber(noteCount);
        return dto;
    }

    /**
     * 成绩分阶统计
     *
     * @param bookId
     * @param classId
     * @return
     */
    public List<TestStageStatisticsBizDto> scoreStageStatistics(long bookId, long classId) {
        // Returns null for an empty class and again below when no student has statistics, so an
        // empty result is never a list.
        List<SimpleUserDetailDto> userDetailDtos = userCacheService.list4StudentDto(classId);
        if (Util.isEmpty(userDetailDtos)) {
            return null;
        }
        // 班级学生Id集合
        List<Long> sutdentIds = userDetailDtos.stream().map(p -> p.getUserId()).collect(Collectors.toList());
        List<TestStatisticsDto> gainScoreDtos = testStatisticsBaseService.list(new TestStatisticsSearchParam(bookId, sutdentIds));
        if (!Util.isEmpty(gainScoreDtos) && !Util.isEmpty(gainScoreDtos.get(0))) {

            List<TestStageStatisticsBizDto> stageStatisticsBizDtos = CollectionUtil.list();
            // Stages are fixed ranges on each student's best score: 1 is 80 to 100, 2 is 60 to 79,
            // 3 is 40 to 59 and 4 is below 40. A score of 80 falls in stage 1 and 79 in stage 2; a
            // score above 100 matches no stage.
            List<TestStatisticsDto> first = gainScoreDtos.stream().filter(p -> p.getMaxGainScore() >= 80 && p.getMaxGainScore() <= 100).collect(Collectors.toList());
            // Each stage entry carries its number, its student count and the students in it with
            // their best score.
            stageStatisticsBizDtos.add(new TestStageStatisticsBizDto(1, first.size(), getScoreUserDetailDtos(userDetailDtos, first)));

            List<TestStatisticsDto> second = gainScoreDtos.stream().filter(p -> p.getMaxGainScore() >= 60 && p.getMaxGainScore() < 80).collect(Collectors.toList());
            stageStatisticsBizDtos.add(new TestStageStatisticsBizDto(2, second.size(), getScoreUserDetailDtos(userDetailDtos, second)));

            List<TestStatisticsDto> third = gainScoreDtos.stream().filter(p -> p.getMaxGainScore() >= 40 && p.getMaxGainScore() < 60).collect(Collectors.toList());
            stageStatisticsBizDtos.add(new TestStageStatisticsBizDto(3, third.size(), getScoreUserDetailDtos(userDetailDtos, third)));

            List<TestStatisticsDto> four = gainScoreDtos.stream().filter(p -> p.getMaxGainScore() < 40).collect(Collectors.toList());
            stageStatisticsBizDtos.add(new TestStageStatisticsBizDto(4, four.size(), getScoreUserDetailDtos(userDetailDtos, four)));

            return stageStatisticsBizDtos;
        }

        return null;
    }

    /**
     * 分数分阶。获取分阶用户详情的私有方法
     *
     * @param userDetailDtos
     * @param gainScoreDtos
     * @return
     */
    private List<UserScoreDto> getScoreUserDetailDtos(List<SimpleUserDetailDto> userDetailDtos, List<TestStatisticsDto> gainScoreDtos) {
        // The stage rows are keyed by student; toMap needs at most one row per student, as in
        // classGainScoreList.
        Map<Long, TestStatisticsDto> map = gainScoreDtos.stream().collect(Collectors.toMap(p -> p.getCreaterId(), p -> p));

        // The whole roster is converted again on each call and then filtered down to the students
        // in this stage, keeping roster order.
        List<UserScoreDto> userScoreDtos = BeanTransferUtil.toList(userDetailDtos, UserScoreDto.class);
        List<UserScoreDto> collect = userScoreDtos.stream().filter(p -> !Util.isEmpty(map.get(p.getUserId()))).collect(Collectors.toList());
        collect.forEach(p -> {
            // The map lookup cannot miss here because the filter above kept only students with an
            // entry.
            p.setGainScore(map.get(p.getUserId()).getMaxGainScore());
            p.setTestStatus(true);
        });
        return collect;
    }

    /**
     * 用时分阶统计
     *
     * @param bookId
     * @param classId
     * @return
     */
    public List<TestStageStatisticsBizDto> useTimeStageStatistics(long bookId, long classId) {
        // Same roster and null handling as scoreStageStatistics.
        List<SimpleUserDetailDto> userDetailDtos = userCacheService.list4StudentDto(classId);
        if (Util.isEmpty(userDetailDtos)) {
            return null;
        }
        // 班级学生Id集合
        List<Long> sutdentIds = userDetailDtos.stream().map(p -> p.getUserId()).collect(Collectors.toList());

        // Each row's total use time and test count are used below to place the student by average
        // time per test.
        List<TestStatisticsDto> testStatisticsDtos = testStatisticsBaseService.list(new TestStatisticsSearchParam(bookId, sutdentIds));
        if (!Util.isEmpty(testStatisticsDtos) && !Util.isEmpty(testStatisticsDtos.get(0))) {

            List<TestStageStatisticsBizDto> stageStatisticsBizDtos = CollectionUtil.list();
            // Comparing the total against threshold times the test count tests the average without
            // dividing: total 1000 over 2 tests gives an average of 500, inside 960 to 1200, so
            // stage 1. Stages are average 480 to 600, 360 to 479, 240 to 359, 120 to 239 and below
            // 120; an average above 600 matches no stage.
            List<TestStatisticsDto> first = testStatisticsDtos.stream().filter(p -> p.getUseTime() >= 480 * p.getTestRecordNumber() && p.getUseTime() <= 600 * p.getTestRecordNumber()).collect(Collectors.toList());
            stageStatisticsBizDtos.add(new TestStageStatisticsBizDto(1, first.size(), getUseTimeUserDetailDtos(userDetailDtos, first)));

            List<TestStatisticsDto> second = testStatisticsDtos.stream().filter(p -> p.getUseTime() >= 360 * p.getTestRecordNumber() && p.getUseTime() < 480 * p.getTestRecordNumber()).collect(Collectors.toList());
            stageStatisticsBizDtos.add(new TestStageStatisticsBizDto(2, second.size(), getUseTimeUserDetailDtos(userDetailDtos, second)));

            List<TestStatisticsDto> third = testStatisticsDtos.stream().filter(p -> p.getUseTime() >= 240 * p.getTestRecordNumber() && p.getUseTime() < 360 * p.getTestRecordNumber()).collect(Collectors.toList());
            stageStatisticsBizDtos.add(new TestStageStatisticsBizDto(3, third.size(), getUseTimeUserDetailDtos(userDetailDtos, third)));

            List<TestStatisticsDto> four = testStatisticsDtos.stream().filter(p -> p.getUseTime() >= 120 * p.getTestRecordNumber() && p.getUseTime() < 240 * p.getTestRecordNumber()).collect(Collectors.toList());
            stageStatisticsBizDtos.add(new TestStageStatisticsBizDto(4, four.size(), getUseTimeUserDetailDtos(userDetailDtos, four)));

            List<TestStatisticsDto> five = testStatisticsDtos.stream().filter(p -> p.getUseTime() < 120 * p.getTestRecordNumber()).collect(Collectors.toList());
            stageStatisticsBizDtos.add(new TestStageStatisticsBizDto(5, five.size(), getUseTimeUserDetailDtos(userDetailDtos, five)));

            return stageStatisticsBizDtos;
        }

        return null;
    }

    /**
     * 用时分阶获取统计用户列表的私有方法
     *
     * @param userDetailDtos
     * @param avgTimeDtos
     * @return
     */
    private List<UserScoreDto> getUseTimeUserDetailDtos(List<SimpleUserDetailDto> userDetailDtos, List<TestStatisticsDto> avgTimeDtos) {
        // As in getScoreUserDetailDtos, at most one row per student is allowed and only students
        // in the stage are returned, in roster order.
        Map<Long, TestStatisticsDto> map = avgTimeDtos.stream().collect(Collectors.toMap(p -> p.getCreaterId(), p -> p));

        List<UserScoreDto> userScoreDtos = BeanTransferUtil.toList(userDetailDtos, UserScoreDto.class);
        List<UserScoreDto> collect = userScoreDtos.stream().filter(p -> !Util.isEmpty(map.get(p.getUserId()))).collect(Collectors.toList());
        collect.forEach(p -> {
            TestStatisticsDto testStatisticsDto = map.get(p.getUserId());
            int useTime = testStatisticsDto.getUseTime();
            int testRecordNumber = testStatisticsDto.getTestRecordNumber();
            // Integer division truncates before ConvertUtil.getInt is applied: total 1000 over 3
            // tests is stored as 333.
            p.setUseTime(ConvertUtil.getInt(useTime / testRecordNumber));
            p.setTestStatus(true);
        });
        return collect;
    }

    /**
     * web获取阅读记录列表
     *
     * @param userId
     * @param startTime
     * @param endTime
     * @return
     */
    public List<ReadCategoryStatisticsBizDto> readCategoryStatisticsByUser(long userId, String startTime, String endTime) {
        // The result always lists every category; even on the early returns the rows exist, but
        // without a book number set.
        List<ReadCategoryStatisticsBizDto> result = CollectionUtil.list();
        // The cast holds because initBookCategory always builds a ConcurrentHashMap; it also fills
        // result with one row per category.
        ConcurrentHashMap<Long, Integer> statistic = (ConcurrentHashMap<Long, Integer>) initBookCategory(result);
        // Books the student studied or tested in the time range, merged by bookListByStudent.
        List<Long> bookList = bookListByStudent(userId, startTime, endTime);
        if (Util.isEmpty(bookList)) {
            return result;
        }
        bookList.stream().forEach(e -> {
            List<BookCategoryRelateDto> bookCategoryRelateDtos = bookCategoryRelateBaseService.list(e);
            bookCategoryRelateDtos.stream().forEach(bookCategoryRelateDto -> {
                // Only categories created by initBookCategory are counted; relations to any other
                // category id are ignored. A book in two categories adds one to each.
                if (!Util.isEmpty(statistic.get(bookCategoryRelateDto.getBookCategoryId()))) {
                    statistic.put(bookCategoryRelateDto.getBookCategoryId(), statistic.get(bookCategoryRelateDto.getBookCategoryId()) + 1);
                }
            });
        });
        result.stream().forEach(e -> {
            // Every row gets its count here, zero for categories with no books.
            e.setBookNumber(statistic.get(e.getCategoryId()));
        });
        return result;
    }

    /**
     * web获取班级阅读记录列表
     *
     * @param classId
     * @param startTime
     * @param endTime
     * @return
     */
    public List<ReadCategoryStatisticsBizDto> readCategoryStatisticsByClass(long classId, String startTime, String endTime) {
        List<ReadCategoryStatisticsBizDto> result = CollectionUtil.list();
        // Same category setup as readCategoryStatisticsByUser; here the books come from the
        // class's releases instead of student records.
        ConcurrentHashMap<Long, Integer> statistic = (ConcurrentHashMap<Long, Integer>) initBookCategory(result);
        ReleaseSearchParam releaseSearchParam = new ReleaseSearchParam();
        releaseSearchParam.setReceiverId(classId);
        releaseSearchParam.setStartingTime(startTime);
        releaseSearchParam.setEndingTime(endTime);
        // Releases sent to this class inside the time range.
        List<ReleaseDto> releaseDtos = releaseBaseService.listByParam(releaseSearchParam);
        if (Util.isEmpty(releaseDtos)) {
            return result;
        }
        releaseDtos.stream().forEach(e -> {
            ReadingContentSearchParam readingContentSearchParam = new ReadingContentSearchParam();
            // A release's object id is used as the reading id, and each content of that reading
            // supplies a book id through getContentId.
            readingContentSearchParam.setReadingId(e.getObjectId());
            List<ReadingContentDto> readingContentDtos = readingContentBaseService.listByParam(readingContentSearchParam);
            readingContentDtos.stream().forEach(readingContentDto -> {
                // Counts are per release content with no removal of repeats, so a book released
                // twice in the range is counted twice.
                List<BookCategoryRelateDto> bookCategoryRelateDtos = bookCategoryRelateBaseService.list(readingContentDto.getContentId());
                bookCategoryRelateDtos.stream().forEach(bookCategoryRelateDto -> {
                    if (!Util.isEmpty(statistic.get(bookCategoryRelateDto.getBookCategoryId()))) {
                        statistic.put(bookCategoryRelateDto.getBookCategoryId(), statistic.get(bookCategoryRelateDto.getBookCategoryId()) + 1);
                    }
                });
            });
        });
        result.stream().forEach(e -> {
            e.setBookNumber(statistic.get(e.getCategoryId()));
        });
        return result;
    }

    /**
     * webV1.1 获取阅读记录列表
     * @param userId
     * @param startTime
     * @param endTime
     * @return
     */
    public List<ReadCategoryStatisticsBizDto> readCategoryStatisticsByUserV1_1(long userId, String startTime, String endTime) {
        List<ReadCategoryStatisticsBizDto> result = CollectionUtil.list();
        // Category setup is shared with the other category methods; only the source of book ids
        // differs.
        ConcurrentHashMap<Long, Integer> statistic = (ConcurrentHashMap<Long, Integer>) initBookCategory(result);
        UserReadSearchParam userReadSearchParam = new UserReadSearchParam();
        userReadSearchParam.setUserId(userId);
        userReadSearchParam.setStartTime(startTime);
        userReadSearchParam.setEndTime(endTime);
        // Book ids come from read records of this user in the range rather than from study and
        // test records.
        List<UserReadDto> userReadDtos = userReadBaseService.listGroupByUserBook(userReadSearchParam);
        if (Util.isEmpty(userReadDtos)) {
            return result;
        }
        List<Long> bookList =  userReadDtos.stream().map(e->e.getBookId()).collect(Collectors.toList());
        // The book list has one entry per read record, so a book listed in several records is
        // counted once per record.
        if (Util.isEmpty(bookList)) {
            return result;
        }
        bookList.stream().forEach(e -> {
            List<BookCategoryRelateDto> bookCategoryRelateDtos = bookCategoryRelateBaseService.list(e);
            bookCategoryRelateDtos.stream().forEach(bookCategoryRelateDto -> {
                if (!Util.isEmpty(statistic.get(bookCategoryRelateDto.getBookCategoryId()))) {
                    statistic.put(bookCategoryRelateDto.getBookCategoryId(), statistic.get(bookCategoryRelateDto.getBookCategoryId()) + 1);
                }
            });
        });
        result.stream().forEach(e -> {
            e.setBookNumber(statistic.get(e.getCategoryId()));
        });
        return result;
    }

    /**
     * webV1.1 获取班级阅读记录列表
     * @param classId
     * @param startTime
     * @param endTime
     * @return
     */
    public List<ReadCategoryStatisticsBizDto> readCategoryStatisticsByClassV1_1(long classId, String startTime, String endTime) {
        List<ReadCategoryStatisticsBizDto> result = CollectionUtil.list();
        // Same as readCategoryStatisticsByUserV1_1 but filtered by class, so the read records of
        // all students in the class are counted together.
        ConcurrentHashMap<Long, Integer> statistic = (ConcurrentHashMap<Long, Integer>) initBookCategory(result);
        UserReadSearchParam userReadSearchParam = new UserReadSearchParam();
        userReadSearchParam.setClassId(classId);
        userReadSearchParam.setStartTime(startTime);
        userReadSearchParam.setEndTime(endTime);
        // Each returned record contributes its book, so a book read by several students in the
        // class adds to its categories once per record.
        List<UserReadDto> userReadDtos = userReadBaseService.listGroupByUserBook(userReadSearchParam);
        if (Util.isEmpty(userReadDtos)) {
            return result;
        }
        List<Long> bookList =  userReadDtos.stream().map(e->e.getBookId()).collect(Collectors.toList());
        if (Util.isEmpty(bookList)) {
            return result;
        }
        bookList.stream().forEach(e -> {
            List<BookCategoryRelateDto> bookCategoryRelateDtos = bookCategoryRelateBaseService.list(e);
            bookCategoryRelateDtos.stream().forEach(bookCategoryRelateDto -> {
                if (!Util.isEmpty(statistic.get(bookCategoryRelateDto.getBookCategoryId()))) {
                    statistic.put(bookCategoryRelateDto.getBookCategoryId(), statistic.get(bookCategoryRelateDto.getBookCategoryId()) + 1);
                }
            });
        });
        result.stream().forEach(e -> {
            e.setBookNumber(statistic.get(e.getCategoryId()));
        });
        return result;
    }

    /**
     * 初始化分类信息
     * @param result
     * @return
     */
    private Map initBookCategory(List<ReadCategoryStatisticsBizDto> result){
        // Rows are added to the caller's list in the order the category service returns them, and
        // each category id starts at 0 in the map.
        List<BookCategoryDto> bookCategoryDtos = bookCategoryBaseService.list();
        ConcurrentHashMap<Long, Integer> statistic = new ConcurrentHashMap<Long, Integer>();
        bookCategoryDtos.stream().forEach(e -> {
            ReadCategoryStatisticsBizDto readCategoryStatisticsBizDto = new ReadCategoryStatisticsBizDto();
            readCategoryStatisticsBizDto.setCategoryId(e.getId());
            readCategoryStatisticsBizDto.setCategoryName(e.getName());
            result.add(readCategoryStatisticsBizDto);
            statistic.put(e.getId(), 0);
        });
        // Returned as a raw Map; callers cast it back to ConcurrentHashMap to update counts.
        return statistic;
    }

    /**
     * web获取阅读记录列表
     *
     * @param userId
     * @param startTime
     * @param endTime
     * @return
     */
    public List<ReadDiffStatisticsBizDto> readDiffStatisticsByUser(long userId, String startTime, String endTime) {
        List<ReadDiffStatisticsBizDto> result = CollectionUtil.list();
        // Three counters per difficulty id share one map, told apart by suffix: for id 3 they are
        // "3" (books), "3score" (summed best scores) and "3test" (books with a test).
        ConcurrentHashMap<String, Integer> statistic = new ConcurrentHashMap<String, Integer>();
        List<DiffTypeDto> diffTypeDtos = bookDiffBizService.list();
        for (DiffTypeDto diffTypeDto : diffTypeDtos) {
            result.add(new ReadDiffStatisticsBizDto(diffTypeDto.getId(), diffTypeDto.getName()));
            statistic.put(String.valueOf(diffTypeDto.getId()), 0);
            statistic.put(String.valueOf(diffTypeDto.getId()) + "score", 0);
            statistic.put(String.valueOf(diffTypeDto.getId()) + "test", 0);
        }
        // The user id is checked only after the difficulty rows are built.
        ExceptionUtil.checkId(userId, "用户id为空");
        List<Long> bookList = bookListByStudent(userId, startTime, endTime);
        if (Util.isEmpty(bookList)) {
            return result;
        }
        // One BookDto per book from the merged study and test list.
        List<BookDto> bookDtos = bookBaseService.listByIds(bookList);
        bookDtos.stream().forEach(e -> {
            // computeIfPresent skips books whose difficulty is not in the difficulty list, so they
            // add to no counter.
            statistic.computeIfPresent(String.valueOf(e.getDiffTypeId()), (k, v) -> v + 1);
            TestRecordListParam testRecordListParam = new TestRecordListParam();
            testRecordListParam.setBookId(e.getId());
            testRecordListParam.setCreaterId(userId);
            testRecordListParam.setStartTime(startTime);
            testRecordListParam.setEndTime(endTime);
            // Only the first returned record's score is added per book, together with one tested
            // book.
            List<TestRecordDto> allMaxGainScore = testRecordBaseService.getAllMaxGainScore(testRecordListParam);
            if (!Util.isEmpty(allMaxGainScore)) {
                statistic.computeIfPresent(String.valueOf(e.getDiffTypeId()) + "score", (k, v) -> v + allMaxGainScore.get(0).getGainScore());
                statistic.computeIfPresent(String.valueOf(e.getDiffTypeId()) + "test", (k, v) -> v + 1);
            }

        });
        result.stream().forEach(e -> {
            int bookNumber = statistic.get(String.valueOf(e.getKey()));
            int testBookNumber = statistic.get(String.valueOf(e.getKey()) + "test");
            int sumScore = statistic.get(String.valueOf(e.getKey()) + "score");
            e.setBookNum(bookNumber);
            if (testBookNumber == 0) {
                e.setAvgScore(0);
            } else {
                // The average is over tested books only and uses integer division: best scores 90
                // and 75 over 2 books give 82. Books read but never tested raise the book count
                // without affecting the average.
                e.setAvgScore(sumScore / testBookNumber);
            }

        });
        return result;
    }

    /**
     * webV1.1 获取阅读记录列表
     * @param userId
     * @param startTime
     * @param endTime
     * @return
     */
    public List<ReadDiffStatisticsBizDto> readDiffStatisticsByUserV1_1(long userId, String startTime, String endTime) {
        List<ReadDiffStatisticsBizDto> result = CollectionUtil.list();
        // Uses the same three suffixed keys as readDiffStatisticsByUser.
        ConcurrentHashMap<String, Integer> statistic = new ConcurrentHashMap<String, Integer>();
        List<DiffTypeDto> diffTypeDtos = bookDiffBizService.list();
        for (DiffTypeDto diffTypeDto : diffTypeDtos) {
            result.add(new ReadDiffStatisticsBizDto(diffTypeDto.getId(), diffTypeDto.getName()));
            statistic.put(String.valueOf(diffTypeDto.getId()), 0);
            statistic.put(String.valueOf(diffTypeDto.getId()) + "score", 0);
            statistic.put(String.valueOf(diffTypeDto.getId()) + "test", 0);
        }
        ExceptionUtil.checkId(userId, "用户id为空");
        UserReadSearchParam userReadSearchParam = new UserReadSearchParam();
        userReadSearchParam.setUserId(userId);
        userReadSearchParam.setStartTime(startTime);
        userReadSearchParam.setEndTime(endTime);
        // Book counts come from this user's read records in the range.
        List<UserReadDto> userReadDtos = userReadBaseService.listGroupByUserBook(userReadSearchParam);
        if (Util.isEmpty(userReadDtos)) {
            return result;
        }
        List<Long> bookList =  userReadDtos.stream().map(e->e.getBookId()).collect(Collectors.toList());
        bookList.stream().forEach(e -> {
            // One book lookup per read record; a book listed in several records is counted once
            // per record.
            BookDto bookDto = bookBaseService.get(e);
            statistic.computeIfPresent(String.valueOf(bookDto.getDiffTypeId()), (k, v) -> v + 1);
        });
        result.stream().forEach(e -> {
            int bookNumber = statistic.get(String.valueOf(e.getKey()));
            e.setBookNum(bookNumber);
        });
        // Scores come from all of the user's test records in the range, not only from the books
        // counted above.
        TestRecordListParam testRecordListParam = new TestRecordListParam();
        testRecordListParam.setCreaterId(userId);
        testRecordListParam.setStartTime(startTime);
        testRecordListParam.setEndTime(endTime);
        List<TestRecordDto> testRecordDtoList = testRecordBaseService.list(testRecordListParam);
        if (Util.isEmpty(testRecordDtoList)) {
            return result;
        }
        testRecordDtoList.stream().forEach(e -> {
            BookDto bookDto = bookBaseService.get(e.getBookId());
            // Every attempt counts, not just the best one: attempts 60 and 80 on one book add 140
            // to score and 2 to test, giving an average of 70.
            statistic.computeIfPresent(String.valueOf(bookDto.getDiffTypeId()) + "score", (k, v) -> v + e.getGainScore());
            statistic.computeIfPresent(String.valueOf(bookDto.getDiffTypeId()) + "test", (k, v) -> v + 1);
        });
        result.stream().forEach(e -> {
            int sumScore = statistic.get(String.valueOf(e.getKey()) + "score");
            int testNum = statistic.get(String.valueOf(e.getKey()) + "test");
            // With no attempts for a difficulty its average is left unset rather than written as
            // 0.
            if (testNum > 0) {
                e.setAvgScore(sumScore / testNum);
            }
        });
        return result;
    }

    /**
     * web获取班级阅读数据
     *
     * @param classId
     * @param startTime
     * @param endTime
     * @return
     */
    public List<ReadDiffStatisticsBizDto> readDiffStatisticsByClass(long classId, String startTime, String endTime) {
        List<ReadDiffStatisticsBizDto> result = CollectionUtil.list();
        // Only the book and score counters are kept here; the average is over books, not attempts.
        ConcurrentHashMap<String, Integer> statistic = new ConcurrentHashMap<String, Integer>();
        List<DiffTypeDto> diffTypeDtos = bookDiffBizService.list();
        for (DiffTypeDto diffTypeDto : diffTypeDtos) {
            result.add(new ReadDiffStatisticsBizDto(diffTypeDto.getId(), diffTypeDto.getName()));
            statistic.put(String.valueOf(diffTypeDto.getId()), 0);
            statistic.put(String.valueOf(diffTypeDto.getId()) + "score", 0);
        }
        // Student ids fill the test record search below, limiting scores to this class.
        List<Long> sutdentIds = userCacheService.list4ClassStudent(classId);
        // 班级范围内的阅读布置内容
        ReadingContentSearchParam readingContentSearchParam = new ReadingContentSearchParam();
        // Reading content is filtered by type, time range and class to find the books assigned in
        // the range.
        readingContentSearchParam.setContentType(1);
        readingContentSearchParam.setStartTime(startTime);
        readingContentSearchParam.setEndTime(endTime);
        readingContentSearchParam.setClassId(classId);
        // One search object is reused for every book, with only its book id changed inside the
        // loop; this works because the stream below is sequential.
        TestRecordListParam testRecordListParam = new TestRecordListParam(sutdentIds, startTime, endTime);
        // 班级和时间段范围内的阅读书籍
        List<Long> bookList = readingContentBaseService.getBookList(readingContentSearchParam);
        if (Util.isEmpty(bookList)) {
            return result;
        }
        List<BookDto> bookDtos = bookBaseService.listByIds(bookList);
        // 分类最高平均分集合
        bookDtos.stream().forEach(e -> {
            statistic.computeIfPresent(String.valueOf(e.getDiffTypeId()), (k, v) -> v + 1);
            testRecordListParam.setBookId(e.getId());
            // The average of the returned gain scores becomes the book's score, and a book with no
            // records contributes 0.
            List<TestRecordDto> testRecordDtos = testRecordBaseService.getMaxGainScore(testRecordListParam);
            double score = 0;
            if (!Util.isEmpty(testRecordDtos) && !Util.isEmpty(testRecordDtos.get(0))) {
                //获取每本成绩最高得分的平均分
                score = testRecordDtos.stream().mapToInt(TestRecordDto::getGainScore).average().getAsDouble();
            }
            // Each book's average is turned into an int before being added: books averaging 80.0
            // and 60.0 give a sum of 140 over 2 books, so 70.
            if (!Util.isEmpty(statistic.get(String.valueOf(e.getDiffTypeId()) + "score"))) {
                statistic.put(String.valueOf(e.getDiffTypeId()) + "score", statistic.get(String.valueOf(e.getDiffTypeId()) + "score") + ConvertUtil.getInt(score));
            }
        });
        result.stream().forEach(e -> {
            int bookNumber = statistic.get(String.valueOf(e.getKey()));
            int sumScore = statistic.get(String.valueOf(e.getKey()) + "score");
            e.setBookNum(bookNumber);
            // 分母为0 除法异常
            if (bookNumber == 0) {
                e.setAvgScore(0);
            } else {
                // Books without any test records still count in the divisor, which pulls the
                // average down.
                e.setAvgScore(sumScore / bookNumber);
            }
        });
        return result;
    }

    /**
     * webV1.1 获取班级阅读数据
     * @param classId
     * @param startTime
     * @param endTime
     * @return
     */
    public List<ReadDiffStatisticsBizDto> readDiffStatisticsByClassV1_1(long classId, String startTime, String endTime) {
        List<ReadDiffStatisticsBizDto> result = CollectionUtil.list();
        // Uses the same three suffixed keys as the user-level difficulty methods.
        ConcurrentHashMap<String, Integer> statistic = new ConcurrentHashMap<String, Integer>();
        List<DiffTypeDto> diffTypeDtos = bookDiffBizService.list();
        for (DiffTypeDto diffTypeDto : diffTypeDtos) {
            result.add(new ReadDiffStatisticsBizDto(diffTypeDto.getId(), diffTypeDto.getName()));
            statistic.put(String.valueOf(diffTypeDto.getId()), 0);
            statistic.put(String.valueOf(diffTypeDto.getId()) + "score", 0);
            statistic.put(String.valueOf(diffTypeDto.getId()) + "test", 0);
        }
        // 班级和时间段范围内的阅读记录
        UserReadSearchParam userReadSearchParam = new UserReadSearchParam();
        userReadSearchParam.setClassId(classId);
        userReadSearchParam.setStartTime(startTime);
        userReadSearchParam.setEndTime(endTime);
        List<UserReadDto> userReadDtos = userReadBaseService.listGroupByUserBook(userReadSearchParam);
        if (Util.isEmpty(userReadDtos)) {
            return result;
        }
        // Counts the read records per book, so a book read by three students adds 3 to its
        // difficulty.
        Map<Long, Long> bookNum = userReadDtos.stream().collect(Collectors.groupingBy(UserReadDto::getBookId, Collectors.counting()));
        for (Map.Entry<Long, Long> entry : bookNum.entrySet()) {
            BookDto bookDto = bookBaseService.get(entry.getKey());
            // Books that cannot be loaded or whose difficulty is not in the list are skipped.
            if (!Util.isEmpty(bookDto) && !Util.isEmpty(statistic.get(String.valueOf(bookDto.getDiffTypeId())))) {
                statistic.put(String.valueOf(bookDto.getDiffTypeId()), statistic.get(String.valueOf(bookDto.getDiffTypeId())) + entry.getValue().intValue());
            }
        }
        result.stream().forEach(e -> {
            int bookNumber = statistic.get(String.valueOf(e.getKey()));
            e.setBookNum(bookNumber);
        });
        // 班级和时间段范围内的答题记录
        TestRecordListParam testRecordListParam = new TestRecordListParam();
        testRecordListParam.setClassId(classId);
        testRecordListParam.setStartTime(startTime);
        testRecordListParam.setEndTime(endTime);
        // All test attempts by the class in the range feed the averages.
        List<TestRecordDto> testRecordDtoList = testRecordBaseService.list(testRecordListParam);
        if (Util.isEmpty(testRecordDtoList)) {
            return result;
        }
        // 每本书的总得分和答题次数
        Map<Long, Long> bookScore = testRecordDtoList.stream().collect(Collectors.groupingBy(TestRecordDto::getBookId, Collectors.summingLong(TestRecordDto::getGainScore)));
        Map<Long, Long> bookCount = testRecordDtoList.stream().collect(Collectors.groupingBy(TestRecordDto::getBookId, Collectors.counting()));
        for (Map.Entry<Long, Long> entry : bookScore.entrySet()) {
            BookDto bookDto = bookBaseService.get(entry.getKey());
            if (!Util.isEmpty(bookDto) && !Util.isEmpty(statistic.get(String.valueOf(bookDto.getDiffTypeId()) + "score"))) {
                statistic.put(String.valueOf(bookDto.getDiffTypeId()) + "score", statistic.get(String.valueOf(bookDto.getDiffTypeId()) + "score") + entry.getValue().intValue());
                // Attempt counts are added alongside the score so the average below is over
                // attempts: 2 attempts scoring 70 and 90 plus 1 scoring 50 give 210 over 3, so 70.
                statistic.put(String.valueOf(bookDto.getDiffTypeId()) + "test", statistic.get(String.valueOf(bookDto.getDiffTypeId()) + "test") + bookCount.get(entry.getKey()).intValue());
            }
        }
        result.stream().forEach(e -> {
            int sumScore = statistic.get(String.valueOf(e.getKey()) + "score");
            int testNum = statistic.get(String.valueOf(e.getKey()) + "test");
            // Averages use integer division and stay unset for difficulties with no attempts.
            if (testNum > 0) {
                e.setAvgScore(sumScore / testNum);
            }
        });
        return result;
    }

    /**
     * bookId 0查询所有书 >0 查询具体的书、班级成绩排名
     *
     * @param bookId
     * @return
     */
    public List<UserScoreDto> classScoreList(@NotValid long bookId, @NotValid long classId, long userId) {
        // A class id of 0 falls back to the user's first class; get(0) requires the user to belong
        // to at least one class.
        if (classId == 0) {
            List<ClassDto> classDtos = userCacheService.list4Class(userId);
            classId = classDtos.get(0).getId();
        }
        // From here on it matches classGainScoreList: null for an empty class and one row per
        // student otherwise.
        List<SimpleUserDetailDto> userDetailDtos = userCacheService.list4StudentDto(classId);
        if (Util.isEmpty(userDetailDtos)) {
            return null;
        }
        // 班级学生Id集合
        List<Long> sutdentIds = userDetailDtos.stream().map(p -> p.getUserId()).collect(Collectors.toList());
        List<UserScoreDto> userScoreDtos = BeanTransferUtil.toList(userDetailDtos, UserScoreDto.class);
        // 班级整本书最高成绩
        List<TestStatisticsDto> list = testStatisticsBaseService.list(new TestStatisticsSearchParam(bookId, bookId == 0 ? 1 : 0, sutdentIds));
        // The second argument to TestStatisticsSearchParam is 1 when bookId is 0 and 0 otherwise;
        // toMap below still needs at most one row per student.
        if (!Util.isEmpty(list)) {
            Map<Long, TestStatisticsDto> map = list.stream().collect(Collectors.toMap(p -> p.getCreaterId(), p -> p));
            userScoreDtos.stream().forEach(p -> {
                TestStatisticsDto testStatisticsDto = map.get(p.getUserId());
                if (!Util.isEmpty(testStatisticsDto)) {
                    p.setGainScore(testStatisticsDto.getMaxGainScore());
                    p.setUseTime(testStatisticsDto.getMinUseTime());
                    p.setTestStatus(true);
                }
            });
            // Best score first, shorter time on ties, as in classGainScoreList.
            userScoreDtos.sort(Comparator.comparing(UserScoreDto::getGainScore).reversed()
                    .thenComparing(UserScoreDto::getUseTime));

        }
        return userScoreDtos;
    }


    /**
     * Returns a map with maxScore, allScore and avgScore for a user with any test records, and an
     * empty map otherwise.
     */
    public Object personalOwnerStatistics(long userId) {
        Map<String, Object> map = new HashMap<>();
        TestRecordListParam testRecordListParam = new TestRecordListParam();
        testRecordListParam.setCreaterId(userId);
        List<TestRecordDto> list = testRecordBaseService.list(testRecordListParam);
        if (!Util.isEmpty(list)) {
            //个人最高得分、个人总得分、个人平均分
            int maxScore = testStatisticsBaseService.getUserMaxScore(userId);
            // The total comes from a separate query but is divided by the number of records loaded
            // above: 450 over 6 records gives 75 by long division.
            long allScore = testRecordBaseService.getUserAllScore(userId);
            map.put("maxScore", maxScore);
            map.put("allScore", allScore);
            map.put("avgScore", allScore == 0 ? 0 : allScore / list.size());
        }
        return map;
    }

    /**
     * Fills one page of the user's tested books with book details, their best score, the book's
     * note count and whether the student has a clock-in record.
     */
    public Page<BookDto> getTestBookHistory(long userId, Page page) {
        //获取学生做题记录的所有书籍
        TestRecordListParam testRecordListParam = new TestRecordListParam();
        testRecordListParam.setCreaterId(userId);
        // The paging is done by the test record query; only the list inside the returned page is
        // replaced below.
        Page usersTestBook = testRecordBaseService.getUsersTestBook(testRecordListParam, page);
        List<TestRecordDto> testRecordDtos = usersTestBook.getList();
        if (Util.isEmpty(testRecordDtos)) {
            // The caller's page object comes back unchanged when there are no records.
            return page;
        }
        // 并行流中写入，需线程安全
        List<BookDto> historyDtos = Collections.synchronizedList(CollectionUtil.list());
        //书籍详情
        testRecordDtos.parallelStream().forEach(p -> {
            // Records whose book lookup comes back empty are dropped, so the page list can be
            // shorter than the records it came from.
            BookDto bookDto = bookBizService.getBookDto(p.getBookId());
            if (!Util.isEmpty(bookDto)) {
                bookDto.setCreateTime(p.getCreateTime());
                bookDto.setCreaterId(p.getCreaterId());
                // The best score is read from the statistics of that book and student; it stays
                // unset when there is none.
                TestStatisticsDto info = testStatisticsBaseService.getInfo(p.getBookId(), p.getCreaterId());
                if (!Util.isEmpty(info)) {
                    bookDto.setMaxGainScore(info.getMaxGainScore());
                }
                BookStatisticsNumDto bookStatisticsNumDto =
                        bookStatisticsNumBaseService.getOneByParam(new BookStatisticsNumSearchParam(p.getBookId()));
                bookDto.setNoteNumber(Util.isEmpty(bookStatisticsNumDto) ? 0 : bookStatisticsNumDto.getNoteNumber());
                //判断学生是否有答题打卡
                int testFlag = testRecordBaseService.getUserTestExistCount(addUserClockSearchParam(userId, p.getBookId()));
                bookDto.setTestFlag(testFlag == 0 ? 0 : 1);
                historyDtos.add(bookDto);
            }
        });
        //时间排序
        historyDtos.sort(Comparator.comparing(BookDto::getCreateTime).reversed());
        // The order lost in the parallel loop is rebuilt by the newest-first sort on record time
        // just above.
        usersTestBook.setList(historyDtos);
        return usersTestBook;
    }

    /**
     * 答题书籍列表web
     *
     * @param userId
     * @param page
     * @return
     */
    public Page<BookBizDto> getTestBookHistoryWeb(long userId, Page page) {
        // Reuses getTestBookHistory and then widens each BookDto into a BookBizDto with categories
        // and reading terms.
        Page<BookDto> bookDtoPage = this.getTestBookHistory(userId, page);
        // The page is copied into a new Page so its paging fields carry over; its list is replaced
        // below.
        Page<BookBizDto> result = BeanTransferUtil.toObject(bookDtoPage, Page.class);
        List<BookBizDto> bookBizDtos = CollectionUtil.list();
        List<BookDto> historyDtos = bookDtoPage.getList();
        // On an empty history the copied page is returned without setting a new list.
        if (Util.isEmpty(historyDtos)) {
            return result;
        }
        historyDtos.stream().forEach(e -> {
            BookBizDto bookBizDto = BeanTransferUtil.toObject(e, BookBizDto.class);
            bookBizDto.setBookCategoryDtos(bookCategoryBizService.list(e.getId()));
            bookBizDto.setReadingTerms(bookTermBizService.list(e.getId()));
            bookBizDtos.add(bookBizDto);
        });
        result.setList(bookBizDtos);
        return result;
    }

    /**
     * 获取判断学生学习记录对象
     *
     * @param userId
     * @param bookId
     * @return
     */
    private StudyRecordSearchParam addUserClockSearchParam(long userId, long bookId) {
        // Only user and book are set, which is what getUserTestExistCount needs for the clock-in
        // check.
        StudyRecordSearchParam param = new StudyRecordSearchParam();
        param.setUserId(userId);
        param.setBookId(bookId);
        return param;
    }

    /**
     * 查询学生时间范围内学习和答题的书籍（只记录书籍的id）
     *
     * @param userId
     * @param startTime
     * @param endTime
     * @return
     */
    private List<Long> bookListByStudent(long userId, String startTime, String endTime) {
        List<Long> bookList = CollectionUtil.list();

        // Two sources are merged: books from study records and distinct books from test records,
        // both limited to the time range.
        List<Long> taskBookList = studyRecordBaseService.getStudentStudyBookList(new StudyRecordSearchParam(userId, startTime, endTime));
        List<TestRecordDto> recordDtoList = testRecordBaseService.list(new TestRecordListParam(userId, startTime, endTime));
        List<Long> testBookList = CollectionUtil.list();
        if (!Util.isEmpty(recordDtoList)) {
            testBookList = recordDtoList.stream().map(p -> p.getBookId()).distinct().collect(Collectors.toList());
        }

        // If either list is empty, plain concatenation is already the union, so no filtering is
        // needed.
        if (Util.isEmpty(taskBookList) || Util.isEmpty(testBookList)) {
            bookList.addAll(taskBookList);
            bookList.addAll(testBookList);
        } else {
            // Test books already in the study list are skipped: study [1, 2] and test [2, 3] give
            // [1, 2, 3]. Repeats inside the study list itself are kept.
            bookList.addAll(taskBookList);
            bookList.addAll(testBookList.stream().filter(testBook -> !bookList.contains(testBook)).collect(Collectors.toList()));
        }
        return bookList;
    }

    /**
     * 班级作业情况
     *
     * @param classId
     * @param bookId
     * @param page
     * @return
     */
    public Object getClassRecordList(long classId, long bookId, Page page) {

        // Null when the class has no students, otherwise one page of their test records.
        Page<TestRecordDto> pagelist = getClassTestRecord(classId, bookId, page);
        if (Util.isEmpty(pagelist)) {
            return null;
        }
        List<TestRecordDto> testRecordDtoList = pagelist.getList();
        if (!Util.isEmpty(testRecordDtoList)) {
            // Each record gets the student's avatar and name and the book name; the parallel loop
            // only writes to its own record, and the sort afterwards fixes the order.
            testRecordDtoList.parallelStream().forEach(e -> {
                UserDetailDto userDetailDto = userCacheService.getUserDetailDto(e.getCreaterId());
                e.setAvatar(userDetailDto.getAvatar());
                e.setFullName(userDetailDto.getFullName());
                BookDto bookDto = bookBaseService.get(e.getBookId());
                e.setBookName(bookDto.getName());
            });
            // Only the current page is reordered: highest score first, shorter time on ties.
            testRecordDtoList.sort(Comparator.comparing(TestRecordDto::getGainScore).reversed()
                    .thenComparing(TestRecordDto::getUseTime));
        }
        // The value of setList on the page is what gets returned.
        return pagelist.setList(testRecordDtoList);
    }

    /**
     * 班级试题情况
     *
     * @param classId
     * @param type    0:答过本书习题最多 1阅读最多
     * @return
     */
    public Object getClassTestStatic(long classId, int type) {

        // Null when the class has no students.
        List<Long> studentIds = userCacheService.list4ClassStudent(classId);
        if (Util.isEmpty(studentIds)) {
            return null;
        }
        List<Map<String, Object>> resultMap = CollectionUtil.list();
        TestAllStatisticsSearchParam searchParam = new TestAllStatisticsSearchParam();
        searchParam.setUserIds(studentIds);
        // One row per student with aggregate counts; students without a row get an empty one
        // appended below so every student is listed.
        List<TestAllStatisticsDto> testAllStatisticsDtos = testAllStatisticsBaseService.listByParam(searchParam);
        if (Util.isEmpty(testAllStatisticsDtos)) {
            studentIds.stream().forEach(e->{
                TestAllStatisticsDto testAllStatisticsDto = new TestAllStatisticsDto();
                testAllStatisticsDto.setCreaterId(e);
                testAllStatisticsDtos.add(testAllStatisticsDto);
            });
        } else {
            List<Long> readStudents = testAllStatisticsDtos.stream().map(e->e.getCreaterId()).collect(Collectors.toList());
            // Filling only runs when there are fewer rows than students; each missing student gets
            // a row with just the creator id set.
            if (readStudents.size() < studentIds.size()) {
                List<Long> notReadStudents = studentIds.stream().filter(item -> !readStudents.contains(item)).collect(Collectors.toList());
                notReadStudents.stream().forEach(e->{
                    TestAllStatisticsDto testAllStatisticsDto = new TestAllStatisticsDto();
                    testAllStatisticsDto.setCreaterId(e);
                    testAllStatisticsDtos.add(testAllStatisticsDto);
                });
            }
        }

        // Type 0 ranks by number of test records and any other value by number of books, both in
        // descending order.
        if (type == 0) {
            testAllStatisticsDtos.sort(Comparator.comparing(TestAllStatisticsDto::getTestRecordNumber).reversed());
        } else {
            testAllStatisticsDtos.sort(Comparator.comparing(TestAllStatisticsDto::getBookNumber).reversed());
        }
        testAllStatisticsDtos.stream().forEach(e -> {
            Map<String, Object> map = new HashMap<>();
            // Each map holds userId, userName, avatar and number, where number matches the count
            // used for sorting.
            addStaticInfo(type, map, e);
            resultMap.add(map);
        });
        return resultMap;
    }

    /**
     * Fills one result map per student; the display name is the full name, otherwise the masked
     * phone, otherwise the name.
     */
    private void addStaticInfo(int type, Map<String, Object> map, TestAllStatisticsDto testAllStatisticsDto) {
        UserDetailDto userDetailDto = userCacheService.getUserDetailDto(testAllStatisticsDto.getCreaterId());
        map.put("userId", userDetailDto.getUserId());
        String userName;
        if (!Util.isEmpty(userDetailDto.getFullName())){
            userName = userDetailDto.getFullName();
        }else if (!Util.isEmpty(userDetailDto.getMobilePhone())){
            // Masks the characters at index 3 to 6 of the phone number with ****. A shorter
            // number keeps at most its first 3 characters followed by ****.
            String mobilePhone = userDetailDto.getMobilePhone();
            // For example "12345678901" becomes "123****8901".
            userName = mobilePhone.substring(0, Math.min(3, mobilePhone.length())) + "****" + mobilePhone.substring(Math.min(7, mobilePhone.length()));
        }else {
            userName = userDetailDto.getName();
        }
        map.put("userName", userName);
        map.put("avatar", userDetailDto.getAvatar());
        // Uses the same type switch as the sort in getClassTestStatic so the displayed number
        // matches the ranking.
        map.put("number", type == 0 ? testAllStatisticsDto.getTestRecordNumber() : testAllStatisticsDto.getBookNumber());
    }

    /**
     * 班级做题情况
     *
     * @param classId
     * @param bookId
     * @param page
     * @return
     */
    private Page<TestRecordDto> getClassTestRecord(long classId, long bookId, Page page) {
        Page<TestRecordDto> pagelist;
        pagelist = null;
        // Null when the class has no students; getClassRecordList turns that into a null result.
        List<Long> studentIds = userCacheService.list4ClassStudent(classId);
        if (Util.isEmpty(studentIds)) {
            return pagelist;
        }
        TestRecordListParam testRecordListParam = new TestRecordListParam();
        testRecordListParam.setUserIds(studentIds);
        // The book id is passed as given, with no special case for 0 here.
        testRecordListParam.setBookId(bookId);
        // Paging is done by the record service with this search object.
        pagelist = testRecordBaseService.pagelist(testRecordListParam, page);
        return pagelist;
    }


}
