/*
 * Builds reading-test statistics for single students and whole classes: score and time rankings,
 * class averages, score and time bands, per-category and per-difficulty book counts, test history
 * pages and leaderboards. Most class methods follow one path: fetch the class roster from
 * UserCacheService, query per-student statistics rows for a book, index them by creator id, then
 * copy scores onto UserScoreDto objects built from the roster. Category and difficulty reports
 * first seed a zeroed counter per category or difficulty type, then walk the books found for the
 * period and increment those counters. Many results are cached in the "testStatistics" Spring
 * cache under keys made from the method's arguments, so repeated calls with the same arguments
 * return the stored result instead of querying again.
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
import com.calvevan.reading.dto.TestAllStatisticsDto;
import com.calvevan.reading.dto.TestRecordDto;
import com.calvevan.reading.dto.TestStageStatisticsBizDto;
import com.calvevan.reading.dto.TestStatisticsDto;
import com.calvevan.reading.dto.UserReadDto;
import com.calvevan.reading.dto.UserScoreDto;
import com.calvevan.reading.param.ReadingContentSearchParam;
import com.calvevan.reading.param.ReleaseTaskSearchParam;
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
import com.we.service.UserCacheService;

import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.cache.annotation.Cacheable;
import org.springframework.stereotype.Service;

/**
 * Spring service whose fields hold only injected collaborators and no per-call state, so every
 * method builds its own maps and lists.
 */
@Service
public class TestRecordStatisticsTempBizService implements ITestRecordStatisticsBizService {
    /**
     * testRecordBaseService reads individual test attempts, while testStatisticsBaseService below
     * reads summary rows per student and book carrying best score, shortest time, total time and
     * attempt count.
     */
    @Autowired
    private ITestRecordBaseService testRecordBaseService;
    @Autowired
    private ITestStatisticsBaseService testStatisticsBaseService;
    @Autowired
    private IReadingContentBaseService readingContentBaseService;
    @Autowired
    private IBookCategoryBaseService bookCategoryBaseService;
    @Autowired
    private IBookCategoryRelateBaseService bookCategoryRelateBaseService;
    @Autowired
    private IBookBaseService bookBaseService;
    @Autowired
    private IBookBizService bookBizService;
    @Autowired
    private IBookStatisticsNumBaseService bookStatisticsNumBaseService;
    @Autowired
    private IUserNoteNumBaseService userNoteNumBaseService;
    @Autowired
    private IPatternBaseService patternBaseService;
    /**
     * Source of class rosters (student ids or student detail objects), a user's classes and user
     * details; every class-level method starts here.
     */
    @Autowired
    private UserCacheService userCacheService;
    /**
     * Cumulative per-student rows across all books: total score, test count and book count.
     */
    @Autowired
    private ITestAllStatisticsBaseService testAllStatisticsBaseService ;
    @Autowired
    private IStudyRecordBaseService studyRecordBaseService ;
    @Autowired
    private IBookCategoryBizService bookCategoryBizService ;
    @Autowired
    private IBookTermBizService bookTermBizService ;
    @Autowired
    private IUserReadBaseService userReadBaseService ;
    @Autowired
    private IBookDiffBizService bookDiffBizService ;

    /**
     * Returns every student of the class with their best score on the book, sorted highest first;
     * students with no statistics row keep the values BeanTransferUtil copied and are not marked
     * as tested.
     */
    public List<UserScoreDto> classGainScoreList(long bookId, long classId) {
        //班级所有成员
        List<SimpleUserDetailDto> simpleUserDetailDtos = userCacheService.list4StudentDto(classId);
        // An empty roster yields null rather than an empty list, so callers must handle null.
        if (Util.isEmpty(simpleUserDetailDtos)) {
            return null;
        }
        //班级中所有成员id
        List<Long> sutdentIds = simpleUserDetailDtos.stream().map(p -> p.getUserId()).collect(Collectors.toList());
        //转成需要返回的对象
        List<UserScoreDto> userScoreDtos = BeanTransferUtil.toList(simpleUserDetailDtos, UserScoreDto.class);
        //班级成员最高分数集合
        List<TestStatisticsDto> list = testStatisticsBaseService.list(new TestStatisticsSearchParam(bookId, sutdentIds));
        // When no student has a statistics row the roster comes back in roster order, unsorted;
        // the toMap below assumes one row per creator, since Collectors.toMap throws
        // IllegalStateException on a duplicate key.
        if (!Util.isEmpty(list)) {
            //最高分集合 转map
            Map<Long, TestStatisticsDto> map = list.stream().collect(Collectors.toMap(p -> p.getCreaterId(), p -> p));
            //设置班级成员得分情况
            userScoreDtos.stream().forEach(p -> {
                // A student missing from the map keeps the defaults copied from the roster entry.
                TestStatisticsDto testStatisticsDto = map.get(p.getUserId());
                if (!Util.isEmpty(testStatisticsDto)) {
                    // The ranking uses the book's best score, not the latest attempt.
                    p.setGainScore(testStatisticsDto.getMaxGainScore());
                    p.setTestStatus(true);
                }
            });
            //倒序
            userScoreDtos.sort(Comparator.comparing(UserScoreDto::getGainScore).reversed());
        }
        return userScoreDtos;
    }

    /**
     * Cached per class only; the key has no book part because the figure spans all of a student's
     * tests, and sync=true makes concurrent callers with the same class wait for one computation.
     */
    @Cacheable(value = "testStatistics", key = "'classAllGainScoreList:'+#classId", sync = true)
    public List<UserScoreDto> classAllGainScoreList(long classId) {
        //班级所有成员
        List<SimpleUserDetailDto> simpleUserDetailDtos = userCacheService.list4StudentDto(classId);
        if (Util.isEmpty(simpleUserDetailDtos)) {
            return null;
        }
        //班级中所有成员id
        List<Long> sutdentIds = simpleUserDetailDtos.stream().map(p -> p.getUserId()).collect(Collectors.toList());
        //转成需要返回的对象
        List<UserScoreDto> userScoreDtos = BeanTransferUtil.toList(simpleUserDetailDtos, UserScoreDto.class);
        //班级成员历史累计分数集合
        List<TestAllStatisticsDto> testAllStatisticsDtos = testAllStatisticsBaseService.listByParam(new TestAllStatisticsSearchParam(sutdentIds));
        // No cumulative rows: every student is returned unscored, in roster order.
        if(Util.isEmpty(testAllStatisticsDtos)){
            return userScoreDtos;
        }
        //累计分数集合 转map
        Map<Long, TestAllStatisticsDto> testAllStatisticsDtoMap = testAllStatisticsDtos.stream().collect(Collectors.toMap(p -> p.getCreaterId(), p -> p));
        userScoreDtos.stream().forEach(p ->{
            TestAllStatisticsDto testAllStatisticsDto = testAllStatisticsDtoMap.get(p.getUserId());
            if(!Util.isEmpty(testAllStatisticsDto)){
                // Average over all tests is total score divided by number of tests, e.g. 240
                // points over 3 tests gives 80; ConvertUtil.getInt turns the quotient into the int
                // score.
                p.setGainScore(ConvertUtil.getInt(testAllStatisticsDto.getAllGainScore() / testAllStatisticsDto.getTestRecordNumber()));
                p.setTestStatus(true);
            }
        });
        //倒序
        userScoreDtos.sort(Comparator.comparing(UserScoreDto::getGainScore).reversed());
        return userScoreDtos;
    }

    @Override
    public PersonalTestStatisticsBizDto personalStatistics(long userId, long bookId) {
        //获取个人统计记录
        List<TestStatisticsDto> myGainScoreDtos = testStatisticsBaseService.list(new TestStatisticsSearchParam(userId, bookId));
        int myGainScore = 0;
        int myUseTime = 0;
        int myTestNumber = 0;
        boolean testStatus = false;
        // Only the first row is read; any further rows for the same user and book are ignored.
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
        //获取笔记数
        List<Long> userIds = CollectionUtil.list();
        userIds.add(userId);
        int noteCountByParam = userNoteNumBaseService.getNoteCountByParam(new UserNoteNumSearchParam(bookId, userIds));
        statisticsBizDto.setMyNoteNumber(noteCountByParam);
        return statisticsBizDto;
    }

    /**
     * The key includes user, book and class, so each student in each class gets a separate cached
     * entry.
     */
    @Cacheable(value = "testStatistics", key = "'classAndPersonalStatistics:'+#userId+'-'+#bookId+'-'+#classId", sync = true)
    public ClassAndPersonalTestStatisticsBizDto classAndPersonalStatistics(long userId, long bookId, long classId) {
        //获取个人数据
        PersonalTestStatisticsBizDto personalTestStatisticsBizDto = personalStatistics(userId, bookId);
        // Copies the personal fields into the combined DTO; the class-wide fields are set below.
        ClassAndPersonalTestStatisticsBizDto classAndPersonalTestStatisticsBizDto = BeanTransferUtil.toObject(personalTestStatisticsBizDto, ClassAndPersonalTestStatisticsBizDto.class);
        Integer maxGainScore = 0;
        double avgGainScore = 0;
        Integer minUseTime = 0;
        double avgUseTime = 0;
        // Class figures come from each student's own statistics row, so the class max is the best
        // of the students' best scores and the average is an average of per-student bests, e.g.
        // bests 90, 70 and 80 give max 90 and average 80.
        List<Long> sutdentIds = userCacheService.list4ClassStudent(classId);
        //获取班级统计数据
        List<TestStatisticsDto> gainScoreDtos = testStatisticsBaseService.list(new TestStatisticsSearchParam(bookId, sutdentIds));
        // The emptiness check means the streams have elements, so getAsInt and getAsDouble do not
        // meet an empty optional; with no rows every class figure stays 0.
        if (!Util.isEmpty(gainScoreDtos) && !Util.isEmpty(gainScoreDtos.get(0))) {
            maxGainScore = gainScoreDtos.stream().mapToInt(TestStatisticsDto::getMaxGainScore).max().getAsInt();
            avgGainScore = gainScoreDtos.stream().mapToInt(TestStatisticsDto::getMaxGainScore).average().getAsDouble();
            // The smallest of the per-student shortest times, i.e. the fastest single test in the
            // class.
            minUseTime = gainScoreDtos.stream().mapToInt(TestStatisticsDto::getMinUseTime).min().getAsInt();
            avgUseTime = gainScoreDtos.stream().mapToInt(TestStatisticsDto::getMinUseTime).average().getAsDouble();
        }
        classAndPersonalTestStatisticsBizDto.setAvgGainScore(ConvertUtil.getInt(avgGainScore));
        classAndPersonalTestStatisticsBizDto.setAvgUseTime(ConvertUtil.getInt(avgUseTime));
        classAndPersonalTestStatisticsBizDto.setMaxGainScore(maxGainScore);
        classAndPersonalTestStatisticsBizDto.setMinUseTime(minUseTime);
        return classAndPersonalTestStatisticsBizDto;
    }

    /**
     * The key shares the 'classAndPersonalStatistics:' prefix with the method above but has two
     * parts (book, class) instead of three, so the stored entries stay distinct.
     */
    @Cacheable(value = "testStatistics", key = "'classAndPersonalStatistics:'+#bookId+'-'+#classId", sync = true)
    @Override
    public GeneraicTestStatisticsBizDto generaicStatistics(long bookId, long classId) {
        GeneraicTestStatisticsBizDto dto = new GeneraicTestStatisticsBizDto();
        //班级成员id集合
        List<Long> sutdentIds = userCacheService.list4ClassStudent(classId);
        // A class with no students returns null instead of an empty DTO.
        if (Util.isEmpty(sutdentIds)) {
            return null;
        }
        //获取班级统计数据
        List<TestStatisticsDto> gainScoreDtos = testStatisticsBaseService.list(new TestStatisticsSearchParam(bookId, sutdentIds));
        // When nobody has tested, the averages and completeUserNumber are left unset, but the note
        // count below is still filled.
        if (!Util.isEmpty(gainScoreDtos) && !Util.isEmpty(gainScoreDtos.get(0))) {
            //平均分/平均时间
            double avgGainScore = gainScoreDtos.stream().mapToInt(TestStatisticsDto::getMaxGainScore).average().getAsDouble();
            double avgUseTime = gainScoreDtos.stream().mapToInt(TestStatisticsDto::getMinUseTime).average().getAsDouble();
            dto.setAvgGainScore(ConvertUtil.getInt(avgGainScore));
            dto.setAvgUseTime(ConvertUtil.getInt(avgUseTime));
            // The row count is taken as the number of students who completed the test on this
            // book.
            dto.setCompleteUserNumber(gainScoreDtos.size());
        }
        // Counts notes on the book across the whole roster, including students who never tested.
        int noteCount = userNoteNumBaseService.getNoteCountByParam(new UserNoteNumSearchParam(bookId, sutdentIds));
        dto.setNoteNumber(noteCount);
        return dto;
    }

    /**
     * Splits the class's tested students into four bands by best score on the book (1 for 80 to
     * 100, 2 for 60 to 79, 3 for 40 to 59, 4 below 40), each with its count and matching students;
     * returns null when the roster is empty or nobody has tested.
     */
    @Cacheable(value = "testStatistics", key = "'scoreStageStatistics:'+#bookId+'-'+#classId", sync = true)
    public List<TestStageStatisticsBizDto> scoreStageStatistics(long bookId, long classId) {
        List<SimpleUserDetailDto> userDetailDtos = userCacheService.list4StudentDto(classId);
        if (Util.isEmpty(userDetailDtos)) {
            return null;
        }
        List<Long> sutdentIds = userDetailDtos.stream().map(p -> p.getUserId()).collect(Collectors.toList());
        //获取班级统计数据
        List<TestStatisticsDto> gainScoreDtos = testStatisticsBaseService.list(new TestStatisticsSearchParam(bookId, sutdentIds));
        if (!Util.isEmpty(gainScoreDtos) && !Util.isEmpty(gainScoreDtos.get(0))) {
            List<TestStageStatisticsBizDto> stageStatisticsBizDtos = CollectionUtil.list();
            //优秀 80~100
            List<TestStatisticsDto> first = gainScoreDtos.stream().filter(p -> p.getMaxGainScore() >= 80 && p.getMaxGainScore() <= 100).collect(Collectors.toList());
            // Lower bounds are inclusive and upper bounds exclusive, except band 1 which also
            // includes 100; a best score above 100 lands in no band.
            stageStatisticsBizDtos.add(new TestStageStatisticsBizDto(1, first.size(), getScoreUserDetailDtos(userDetailDtos, first)));
            //良好 60~80
            List<TestStatisticsDto> second = gainScoreDtos.stream().filter(p -> p.getMaxGainScore() >= 60 && p.getMaxGainScore() < 80).collect(Collectors.toList());
            stageStatisticsBizDtos.add(new TestStageStatisticsBizDto(2, second.size(), getScoreUserDetailDtos(userDetailDtos, second)));
            //鉴定 40~60
            List<TestStatisticsDto> third = gainScoreDtos.stream().filter(p -> p.getMaxGainScore() >= 40 && p.getMaxGainScore() < 60).collect(Collectors.toList());
            stageStatisticsBizDtos.add(new TestStageStatisticsBizDto(3, third.size(), getScoreUserDetailDtos(userDetailDtos, third)));
            //待提高 40以下
            List<TestStatisticsDto> four = gainScoreDtos.stream().filter(p -> p.getMaxGainScore() < 40).collect(Collectors.toList());
            stageStatisticsBizDtos.add(new TestStageStatisticsBizDto(4, four.size(), getScoreUserDetailDtos(userDetailDtos, four)));
            return stageStatisticsBizDtos;
        }
        return null;
    }

    /**
     * Keeps those roster students who appear in the band's rows, in roster order, and sets their
     * best score and tested flag; converting the whole roster for each band creates fresh
     * UserScoreDto objects, so band lists share no objects.
     */
    private List<UserScoreDto> getScoreUserDetailDtos(List<SimpleUserDetailDto> userDetailDtos, List<TestStatisticsDto> gainScoreDtos) {
        //阶段用户 转map
        Map<Long, TestStatisticsDto> map = gainScoreDtos.stream().collect(Collectors.toMap(p -> p.getCreaterId(), p -> p));
        List<UserScoreDto> userScoreDtos = BeanTransferUtil.toList(userDetailDtos, UserScoreDto.class);
        List<UserScoreDto> collect = userScoreDtos.stream().filter(p -> !Util.isEmpty(map.get(p.getUserId()))).collect(Collectors.toList());
        collect.forEach((p) -> {
            p.setGainScore(map.get(p.getUserId()).getMaxGainScore());
            p.setTestStatus(true);
        });
        return collect;
    }

    @Cacheable(value = "testStatistics", key = "'useTimeStageStatistics:'+#bookId+'-'+#classId", sync = true)
    public List<TestStageStatisticsBizDto> useTimeStageStatistics(long bookId, long classId) {
        List<SimpleUserDetailDto> userDetailDtos = userCacheService.list4StudentDto(classId);
        if (Util.isEmpty(userDetailDtos)) {
            return null;
        }
        List<Long> sutdentIds = userDetailDtos.stream().map(p -> p.getUserId()).collect(Collectors.toList());
        //获取班级统计数据
        List<TestStatisticsDto> testStatisticsDtos = testStatisticsBaseService.list(new TestStatisticsSearchParam(bookId, sutdentIds));
        if (!Util.isEmpty(testStatisticsDtos) && !Util.isEmpty(testStatisticsDtos.get(0))) {
            List<TestStageStatisticsBizDto> stageStatisticsBizDtos = CollectionUtil.list();
            //平均耗时 8~10分钟
            List<TestStatisticsDto> first = testStatisticsDtos.stream()
                    .filter(p -> p.getUseTime() >= 8 * 60 * p.getTestRecordNumber() && p.getUseTime() <= 10 * 60 * p.getTestRecordNumber())
                    .collect(Collectors.toList());
            // Comparing useTime with minutes*60*testRecordNumber avoids a division: with 3 tests
            // and useTime 1500 the band-1 bounds are 1440 and 1800, so the student lands in band 1
            // (500 s, about 8.3 minutes per test); averages above 10 minutes fall in no band.
            stageStatisticsBizDtos.add(new TestStageStatisticsBizDto(1, first.size(), getUseTimeUserDetailDtos(userDetailDtos, first)));
            //平均耗时 6~8分钟
            List<TestStatisticsDto> second = testStatisticsDtos.stream()
                    .filter(p -> p.getUseTime() >= 6 * 60 * p.getTestRecordNumber() && p.getUseTime() < 8 * 60 * p.getTestRecordNumber())
                    .collect(Collectors.toList());
            stageStatisticsBizDtos.add(new TestStageStatisticsBizDto(2, second.size(), getUseTimeUserDetailDtos(userDetailDtos, second)));
            //平均耗时 4~6分钟
            List<TestStatisticsDto> third = testStatisticsDtos.stream()
                    .filter(p -> p.getUseTime() >= 4 * 60 * p.getTestRecordNumber() && p.getUseTime() < 6 * 60 * p.getTestRecordNumber())
                    .collect(Collectors.toList());
            stageStatisticsBizDtos.add(new TestStageStatisticsBizDto(3, third.size(), getUseTimeUserDetailDtos(userDetailDtos, third)));
            //平均耗时 2~4分钟
            List<TestStatisticsDto> four = testStatisticsDtos.stream()
                    .filter(p -> p.getUseTime() >= 2 * 60 * p.getTestRecordNumber() && p.getUseTime() < 4 * 60 * p.getTestRecordNumber())
                    .collect(Collectors.toList());
            stageStatisticsBizDtos.add(new TestStageStatisticsBizDto(4, four.size(), getUseTimeUserDetailDtos(userDetailDtos, four)));
            //平均耗时 2分钟以下
            List<TestStatisticsDto> five = testStatisticsDtos.stream().filter(p -> p.getUseTime() < 2 * 60 * p.getTestRecordNumber()).collect(Collectors.toList());
            stageStatisticsBizDtos.add(new TestStageStatisticsBizDto(5, five.size(), getUseTimeUserDetailDtos(userDetailDtos, five)));
            return stageStatisticsBizDtos;
        }
        return null;
    }

    /**
     * Same roster filter as the score helper, but sets the average seconds per test instead of a
     * score, e.g. 1500 over 3 tests gives 500.
     */
    private List<UserScoreDto> getUseTimeUserDetailDtos(List<SimpleUserDetailDto> userDetailDtos, List<TestStatisticsDto> avgTimeDtos) {
        //阶段用户 转map
        Map<Long, TestStatisticsDto> map = avgTimeDtos.stream().collect(Collectors.toMap(p -> p.getCreaterId(), p -> p));
        List<UserScoreDto> userScoreDtos = BeanTransferUtil.toList(userDetailDtos, UserScoreDto.class);
        List<UserScoreDto> collect = userScoreDtos.stream().filter(p -> !Util.isEmpty(map.get(p.getUserId()))).collect(Collectors.toList());
        collect.forEach((p) -> {
            TestStatisticsDto testStatisticsDto = map.get(p.getUserId());
            int useTime = testStatisticsDto.getUseTime();
            int testRecordNumber = testStatisticsDto.getTestRecordNumber();
            p.setUseTime(ConvertUtil.getInt(useTime / testRecordNumber));
            p.setTestStatus(true);
        });
        return collect;
    }

    @Cacheable(value = "testStatistics", key = "'readCategoryStatisticsByUser:'+#userId+'-'+#startTime+'-'+#endTime", sync = true)
    public List<ReadCategoryStatisticsBizDto> readCategoryStatisticsByUser(long userId, String startTime, String endTime) {
        List<ReadCategoryStatisticsBizDto> result = CollectionUtil.list();
        List<BookCategoryDto> bookCategoryDtos = bookCategoryBaseService.list();
        // Counter per category id seeded with 0; result and counter are filled from the same
        // category list, so every result entry has a counter.
        ConcurrentHashMap<Long, Integer> statistic = new ConcurrentHashMap<>();
        bookCategoryDtos.stream().forEach(e -> {
            ReadCategoryStatisticsBizDto readCategoryStatisticsBizDto = new ReadCategoryStatisticsBizDto();
            readCategoryStatisticsBizDto.setCategoryId(e.getId());
            readCategoryStatisticsBizDto.setCategoryName(e.getName());
            result.add(readCategoryStatisticsBizDto);
            statistic.put(e.getId(), 0);
        });

        ReleaseTaskSearchParam releaseTaskSearchParam = new ReleaseTaskSearchParam();
        releaseTaskSearchParam.setUserId(userId);
        releaseTaskSearchParam.setStartTime(startTime);
        releaseTaskSearchParam.setEndTime(endTime);
        // Book ids the student studied in the period come from the study records.
        List<Long> bookList = studyRecordBaseService.getStudentStudyBookList(new StudyRecordSearchParam(userId,startTime,endTime));
        // With no books, every category is returned with bookNumber not set.
        if (Util.isEmpty(bookList)) {
            return result;
        }
        bookList.stream().forEach(e -> {
            List<BookCategoryRelateDto> bookCategoryRelateDtos = bookCategoryRelateBaseService.list(e);
            // computeIfPresent ignores category ids outside the seeded list, so relations to
            // unknown categories add nothing; each entry of bookList adds one, so a repeated book
            // id counts twice.
            bookCategoryRelateDtos.stream().forEach(bookCategoryRelateDto -> statistic.computeIfPresent(bookCategoryRelateDto.getBookCategoryId(), (k, v) -> v + 1));
        });
        result.stream().forEach(e -> {
            e.setBookNumber(statistic.get(e.getCategoryId()));
        });
        return result;
    }

    @Cacheable(value = "testStatistics", key = "'readCategoryStatisticsByClass:'+#classId+'-'+#startTime+'-'+#endTime", sync = true)
    public List<ReadCategoryStatisticsBizDto> readCategoryStatisticsByClass(long classId, String startTime, String endTime) {
        List<ReadCategoryStatisticsBizDto> result = CollectionUtil.list();
        List<BookCategoryDto> bookCategoryDtos = bookCategoryBaseService.list();
        ConcurrentHashMap<Long, Integer> statistic = new ConcurrentHashMap<>();
        bookCategoryDtos.stream().forEach(e -> {
            ReadCategoryStatisticsBizDto readCategoryStatisticsBizDto = new ReadCategoryStatisticsBizDto();
            readCategoryStatisticsBizDto.setCategoryId(e.getId());
            readCategoryStatisticsBizDto.setCategoryName(e.getName());
            result.add(readCategoryStatisticsBizDto);
            statistic.put(e.getId(), 0);
        });
        ReadingContentSearchParam readingContentSearchParam = new ReadingContentSearchParam();
        readingContentSearchParam.setContentType(1);
        readingContentSearchParam.setStartTime(startTime);
        readingContentSearchParam.setEndTime(endTime);
        readingContentSearchParam.setClassId(classId);
        List<Long> bookList = readingContentBaseService.getBookList(readingContentSearchParam);
        if (Util.isEmpty(bookList)) {
            return result;
        }
        bookList.stream().forEach(e -> {
            List<BookCategoryRelateDto> bookCategoryRelateDtos = bookCategoryRelateBaseService.list(e);
            bookCategoryRelateDtos.stream().forEach(bookCategoryRelateDto -> statistic.computeIfPresent(bookCategoryRelateDto.getBookCategoryId(), (k, v) -> v + 1));
        });
        result.stream().forEach(e -> {
            e.setBookNumber(statistic.get(e.getCategoryId()));
        });
        return result;
    }

    @Cacheable(value = "testStatistics", key = "'readCategoryStatisticsByUserV1_1:'+#userId+'-'+#startTime+'-'+#endTime", sync = true)
     public List<ReadCategoryStatisticsBizDto> readCategoryStatisticsByUserV1_1(long userId, String startTime, String endTime) {
        List<ReadCategoryStatisticsBizDto> result = CollectionUtil.list();
        // initBookCategory fills result and returns a ConcurrentHashMap typed as a raw Map, so
        // this cast matches what it built.
        ConcurrentHashMap<Long, Integer> statistic = (ConcurrentHashMap<Long, Integer>) initBookCategory(result);
        UserReadSearchParam userReadSearchParam = new UserReadSearchParam();
        userReadSearchParam.setUserId(userId);
        userReadSearchParam.setStartTime(startTime);
        userReadSearchParam.setEndTime(endTime);
        List<UserReadDto> userReadDtos = userReadBaseService.listGroupByUserBook(userReadSearchParam);
        // This and the next early return leave bookNumber unset on every result entry.
        if (Util.isEmpty(userReadDtos)) {
            return result;
        }
        List<Long> bookList = userReadDtos.stream().map(e->e.getBookId()).collect(Collectors.toList());
        if (Util.isEmpty(bookList)) {
            return result;
        }
        bookList.stream().forEach(e -> {
            List<BookCategoryRelateDto> bookCategoryRelateDtos = bookCategoryRelateBaseService.list(e);
            bookCategoryRelateDtos.stream().forEach(bookCategoryRelateDto -> {
                // Only categories seeded by initBookCategory are counted; the get-then-put is the
                // same increment computeIfPresent performs in the older methods, run in a
                // sequential stream.
                if(!Util.isEmpty(statistic.get(bookCategoryRelateDto.getBookCategoryId()))) {
                    statistic.put(bookCategoryRelateDto.getBookCategoryId(), statistic.get(bookCategoryRelateDto.getBookCategoryId()) + 1);
                }
            });
        });
        result.stream().forEach(e -> {
            e.setBookNumber(statistic.get(e.getCategoryId()));
        });
        return result;
    }

    @Cacheable(value = "testStatistics", key = "'readCategoryStatisticsByClassV1_1:'+#classId+'-'+#startTime+'-'+#endTime", sync = true)
    public List<ReadCategoryStatisticsBizDto> readCategoryStatisticsByClassV1_1(long classId, String startTime, String endTime) {
        List<ReadCategoryStatisticsBizDto> result = CollectionUtil.list();
        ConcurrentHashMap<Long, Integer> statistic = (ConcurrentHashMap<Long, Integer>) initBookCategory(result);
        UserReadSearchParam userReadSearchParam = new UserReadSearchParam();
        userReadSearchParam.setClassId(classId);
        userReadSearchParam.setStartTime(startTime);
        userReadSearchParam.setEndTime(endTime);
        List<UserReadDto> userReadDtos = userReadBaseService.listGroupByUserBook(userReadSearchParam);
        if (Util.isEmpty(userReadDtos)) {
            return result;
        }
        List<Long> bookList = userReadDtos.stream().map(e->e.getBookId()).collect(Collectors.toList());
        if (Util.isEmpty(bookList)) {
            return result;
        }
        bookList.stream().forEach(e -> {
            List<BookCategoryRelateDto> bookCategoryRelateDtos = bookCategoryRelateBaseService.list(e);
            bookCategoryRelateDtos.stream().forEach(bookCategoryRelateDto -> {
                if(!Util.isEmpty(statistic.get(bookCategoryRelateDto.getBookCategoryId()))) {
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
     * Appends one entry per category, in the order the category service returns them, to the
     * caller's result list and returns counters keyed by category id, all 0; the caller later
     * copies the counts onto that same list.
     */
    private Map initBookCategory(List<ReadCategoryStatisticsBizDto> result) {
        List<BookCategoryDto> bookCategoryDtos = bookCategoryBaseService.list();
        ConcurrentHashMap<Long, Integer> statistic = new ConcurrentHashMap<>();
        bookCategoryDtos.stream().forEach(e -> {
            ReadCategoryStatisticsBizDto readCategoryStatisticsBizDto = new ReadCategoryStatisticsBizDto();
            readCategoryStatisticsBizDto.setCategoryId(e.getId());
            readCategoryStatisticsBizDto.setCategoryName(e.getName());
            result.add(readCategoryStatisticsBizDto);
            statistic.put(e.getId(), 0);
        });
        return statistic;
    }

    @Cacheable(value = "testStatistics", key = "'readDiffStatisticsByUser:'+#userId+'-'+#startTime+'-'+#endTime")
    public List<ReadDiffStatisticsBizDto> readDiffStatisticsByUser(long userId, String startTime, String endTime) {
        List<ReadDiffStatisticsBizDto> result = CollectionUtil.list();
        ConcurrentHashMap<String, Integer> statistic = new ConcurrentHashMap<>();
        List<DiffTypeDto> diffTypeDtos = bookDiffBizService.list();
        for (DiffTypeDto diffTypeDto : diffTypeDtos) {
            result.add(new ReadDiffStatisticsBizDto(diffTypeDto.getId(), diffTypeDto.getName()));
            statistic.put(diffTypeDto.getId() + "", 0);
            statistic.put(diffTypeDto.getId() + "score", 0);
        }
        // The user id is checked after the zeroed result has been built and before any
        // study-record query.
        ExceptionUtil.checkId(userId, "用户id为空");
        List<Long> bookList = studyRecordBaseService.getStudentStudyBookList(new StudyRecordSearchParam(userId, startTime,endTime));
        if (Util.isEmpty(bookList)) {
            return result;
        }
        // Loads the book rows to learn each book's difficulty type.
        List<BookDto> bookDtos = bookBaseService.listByIds(bookList);
        bookDtos.stream().forEach(bookDto -> {
            // A book whose difficulty type is not in the list is skipped by computeIfPresent for
            // both count and score.
            statistic.computeIfPresent(bookDto.getDiffTypeId() + "", (k, v) -> v + 1);
            TestRecordListParam testRecordListParam=new TestRecordListParam();
            testRecordListParam.setBookId(bookDto.getId());
            testRecordListParam.setCreaterId(userId);
            testRecordListParam.setStartTime(startTime);
            testRecordListParam.setEndTime(endTime);
            // Adds the student's best score on this book; a book studied but never tested still
            // counts in the book number, adds 0 to the sum and lowers the average.
            TestStatisticsDto info = testStatisticsBaseService.getInfo(bookDto.getId(), userId);
            if (!Util.isEmpty(info)) {
                statistic.computeIfPresent(bookDto.getDiffTypeId() + "score", (k, v) -> v + info.getMaxGainScore());
            }
        });
        result.stream().forEach(e -> {
            // Unboxing always finds a value here because both keys were seeded for every listed
            // type.
            int bookNumber = statistic.get(e.getKey() + "");
            int sumScore = statistic.get(e.getKey() + "score");
            e.setBookNum(bookNumber);
            if (bookNumber == 0) {
                e.setAvgScore(0);
            } else {
                // Integer division: a sum of 170 over 2 books gives 85, and 175 over 2 gives 87.
                e.setAvgScore(sumScore / bookNumber);
            }
        });
        return result;
    }

    @Cacheable(value = "testStatistics", key = "'readDiffStatisticsByClass:'+#classId+'-'+#startTime+'-'+#endTime")
    public List<ReadDiffStatisticsBizDto> readDiffStatisticsByClass(long classId, String startTime, String endTime) {
        List<ReadDiffStatisticsBizDto> result = CollectionUtil.list();
        ConcurrentHashMap<String, Integer> statistic = new ConcurrentHashMap<>();
        List<DiffTypeDto> diffTypeDtos = bookDiffBizService.list();
        for (DiffTypeDto diffTypeDto : diffTypeDtos) {
            result.add(new ReadDiffStatisticsBizDto(diffTypeDto.getId(), diffTypeDto.getName()));
            statistic.put(diffTypeDto.getId() + "", 0);
            statistic.put(diffTypeDto.getId() + "score", 0);
        }
        List<Long> sutdentIds = userCacheService.list4ClassStudent(classId);
        ReadingContentSearchParam readingContentSearchParam = new ReadingContentSearchParam();
        readingContentSearchParam.setContentType(1);
        readingContentSearchParam.setStartTime(startTime);
        readingContentSearchParam.setEndTime(endTime);
        readingContentSearchParam.setClassId(classId);
        // One search parameter is built for the roster and period and reused, with only its book
        // id changed per book; this relies on the stream below being sequential.
        TestRecordListParam testRecordListParam = new TestRecordListParam(sutdentIds, startTime, endTime);
        List<Long> bookList = readingContentBaseService.getBookList(readingContentSearchParam);
        if (Util.isEmpty(bookList)) {
            return result;
        }
        List<BookDto> bookDtos = bookBaseService.listByIds(bookList);
        bookDtos.stream().forEach(bookDto -> {
            statistic.computeIfPresent(bookDto.getDiffTypeId() + "", (k, v) -> v + 1);
            testRecordListParam.setBookId(bookDto.getId());
            List<TestRecordDto> testRecordDtos = testRecordBaseService.list(testRecordListParam);
            // Averages every record, repeat attempts included; a book with no records adds 0 but
            // still counts as a book, e.g. books averaging 90 and having no records give (90+0)/2
            // = 45.
            int avgScore = Util.isEmpty(testRecordDtos) ? 0 : ConvertUtil.getInt(testRecordDtos.stream().mapToDouble(TestRecordDto::getGainScore).average().getAsDouble());
            statistic.computeIfPresent(bookDto.getDiffTypeId() + "score", (k, v) -> v + avgScore);
        });
        result.stream().forEach(e -> {
            int bookNumber = statistic.get(e.getKey() + "");
            int sumScore = statistic.get(e.getKey() + "score");
            e.setBookNum(bookNumber);
            if (bookNumber == 0) {
                e.setAvgScore(0);
            } else {
                e.setAvgScore(sumScore / bookNumber);
            }
        });
        return result;
    }

    public List<ReadDiffStatisticsBizDto> readDiffStatisticsByUserV1_1(long userId, String startTime, String endTime) {
        return null;
    }

    public List<ReadDiffStatisticsBizDto> readDiffStatisticsByClassV1_1(long classId, String startTime, String endTime) {
        return null;
    }

    /**
     * Ranks the class on the book by best score, highest first, breaking ties by the shorter best
     * time; with classId 0 the first class that list4Class returns for userId is used.
     */
    public List<UserScoreDto> classScoreList(long bookId, long classId, long userId) {
        //未指定班级时取用户的第一个班级
        if (classId==0){
            List<ClassDto> classDtos = userCacheService.list4Class(userId);
            classId=classDtos.get(0).getId();
        }
        //班级所有成员
        List<SimpleUserDetailDto> userDetailDtos = userCacheService.list4StudentDto(classId);
        if (Util.isEmpty(userDetailDtos)) {
            return null;
        }
        //班级中所有成员id
        List<Long> sutdentIds = userDetailDtos.stream().map(p -> p.getUserId()).collect(Collectors.toList());
        //转成需要返回的对象
        List<UserScoreDto> userScoreDtos = BeanTransferUtil.toList(userDetailDtos, UserScoreDto.class);
        //班级成员最高分数集合
        List<TestStatisticsDto> list = testStatisticsBaseService.list(new TestStatisticsSearchParam(bookId, sutdentIds));
        if (!Util.isEmpty(list)) {
            //最高分集合 转map
            Map<Long, TestStatisticsDto> map = list.stream().collect(Collectors.toMap(p -> p.getCreaterId(), p -> p));
            //设置班级成员得分情况
            userScoreDtos.stream().forEach(p -> {
                TestStatisticsDto testStatisticsDto = map.get(p.getUserId());
                if (!Util.isEmpty(testStatisticsDto)) {
                    p.setGainScore(testStatisticsDto.getMaxGainScore());
                    // The shortest time is copied because it is the tie-breaker in the sort below.
                    p.setUseTime(testStatisticsDto.getMinUseTime());
                    p.setTestStatus(true);
                }
            });
            //倒序
            userScoreDtos.sort(Comparator.comparing(UserScoreDto::getGainScore).reversed().thenComparing(UserScoreDto::getUseTime));
        }
        return userScoreDtos;
    }

    /**
     * Returns a map with maxScore, allScore and avgScore over all of the student's tests; the map
     * is empty when the student has no test records.
     */
    public Object personalOwnerStatistics(long userId) {
        //最高分，总分，平均分
        Map<String, Object> map = new HashMap<>();
        TestRecordListParam testRecordListParam = new TestRecordListParam();
        testRecordListParam.setCreaterId(userId);
        List<TestRecordDto> list = testRecordBaseService.list(testRecordListParam);
        if (!Util.isEmpty(list)) {
            // The best score comes from the statistics service, the total from the record service.
            int maxScore = testStatisticsBaseService.getUserMaxScore(userId);
            long allScore = testRecordBaseService.getUserAllScore(userId);
            map.put("maxScore", maxScore);
            map.put("allScore", allScore);
            // Average is total divided by the number of records in long arithmetic, e.g. 250 over
            // 3 records gives 83; a zero total short-circuits to 0.
            map.put("avgScore",(allScore==0?0:(allScore / list.size())));
        }
        return map;
    }

    /**
     * Pages through the books the student has tested, decorating each with test time, best score
     * and the book's note count; an empty page returns the caller's page object as is.
     */
    public Page<BookDto> getTestBookHistory(long userId, Page page) {
        //历史答题记录
        TestRecordListParam testRecordListParam = new TestRecordListParam();
        testRecordListParam.setCreaterId(userId);
        Page usersTestBook = testRecordBaseService.getUsersTestBook(testRecordListParam, page);
        List<TestRecordDto> testRecordDtos = usersTestBook.getList();
        if (Util.isEmpty(testRecordDtos)) {
            return page;
        }
        // parallelStream adds from several threads, so the list is synchronized, and the add order
        // is arbitrary, which is why the list is re-sorted afterwards.
        List<BookDto> historyDtos = Collections.synchronizedList(CollectionUtil.list());
        testRecordDtos.parallelStream().forEach(p -> {
            // Books for which getBookDto returns nothing are dropped, so the list can be shorter
            // than the page's record count.
            BookDto bookDto = bookBizService.getBookDto(p.getBookId());
            if (!Util.isEmpty(bookDto)) {
                // createTime is overwritten with the test record's time, so the sort below orders
                // by when the test was taken, not when the book was created.
                bookDto.setCreateTime(p.getCreateTime());
                bookDto.setCreaterId(p.getCreaterId());
                TestStatisticsDto info = testStatisticsBaseService.getInfo(p.getBookId(), p.getCreaterId());
                if (!Util.isEmpty(info)) {
                    bookDto.setMaxGainScore(info.getMaxGainScore());
                }
                BookStatisticsNumDto bookStatisticsNumDto = bookStatisticsNumBaseService.getOneByParam(new BookStatisticsNumSearchParam(p.getBookId()));
                // A book with no note-statistics row reports 0 notes.
                bookDto.setNoteNumber(Util.isEmpty(bookStatisticsNumDto) ? 0 : bookStatisticsNumDto.getNoteNumber());
                historyDtos.add(bookDto);
            }
        });
        //按照时间倒序
        historyDtos.sort(Comparator.comparing(BookDto::getCreateTime).reversed());
        // The page keeps the paging values from the record query; only its list is replaced.
        usersTestBook.setList(historyDtos);
        return usersTestBook;
    }

    /**
     * Web variant: reuses getTestBookHistory, copies the page into a new Page, then rebuilds the
     * list as BookBizDto with the book's categories and terms attached.
     */
    public Page<BookBizDto> getTestBookHistoryWeb(long userId, Page page) {
        Page<BookDto> bookDtoPage = getTestBookHistory(userId,page);
        Page<BookBizDto> result = BeanTransferUtil.toObject(bookDtoPage, Page.class);
        List<BookBizDto> bookBizDtos = CollectionUtil.list();
        List<BookDto> historyDtos = bookDtoPage.getList();
        // Empty history: the copied page is returned without its list being set here.
        if(Util.isEmpty(historyDtos)){
            return result;
        }
        // A sequential loop, so the newest-test-first order from getTestBookHistory is kept.
        historyDtos.stream().forEach(e->{
            BookBizDto bookBizDto = BeanTransferUtil.toObject(e, BookBizDto.class);
            bookBizDto.setBookCategoryDtos(bookCategoryBizService.list(e.getId()));
            bookBizDto.setReadingTerms(bookTermBizService.list(e.getId()));
            bookBizDtos.add(bookBizDto);
        });
        result.setList(bookBizDtos);
        return result;
    }

    /**
     * Returns one page of the class's test records for the book, each filled with the student's
     * avatar and full name and the book name; returns null when the class has no students.
     */
    public Object getClassRecordList(long classId, long bookId, Page page) {
        Page<TestRecordDto> pagelist = getClassTestRecord(classId,bookId,page);
        if (Util.isEmpty(pagelist)) {
            return null;
        }
        List<TestRecordDto> testRecordDtoList = pagelist.getList();
        if(!Util.isEmpty(testRecordDtoList)){
            // Each parallel task writes only to its own record, so the page list itself is not
            // changed concurrently.
            testRecordDtoList.parallelStream().forEach(e -> {
                UserDetailDto userDetailDto = userCacheService.getUserDetailDto(e.getCreaterId());
                e.setAvatar(userDetailDto.getAvatar());
                e.setFullName(userDetailDto.getFullName());
                BookDto bookDto = bookBaseService.get(e.getBookId());
                e.setBookName(bookDto.getName());
            });
            //按照得分降序 耗时升序排序
            testRecordDtoList.sort(Comparator.comparing(TestRecordDto::getGainScore).reversed()
                    .thenComparing(TestRecordDto::getUseTime));
        }
        // Returns what setList returns for the page; the sort above ran only within this page's
        // records, score descending then time ascending.
        return pagelist.setList(testRecordDtoList);
    }

    /**
     * Leaderboard built from cumulative statistics: type 0 ranks by number of tests taken, any
     * other type by number of books; each row is a map of user id, name, avatar and the ranked
     * number, null comes back with no students and an empty list when nobody has statistics.
     */
    public Object getClassTestStatic(long classId, int type) {
        List<Long> studentIds = userCacheService.list4ClassStudent(classId);
        if (Util.isEmpty(studentIds)) {
            return null;
        }
        List<Map<String, Object>> resultMap = CollectionUtil.list();
        //分类获取排行榜顺序并增加额外信息
        TestAllStatisticsSearchParam searchParam = new TestAllStatisticsSearchParam();
        searchParam.setUserIds(studentIds);
        List<TestAllStatisticsDto> testAllStatisticsDtos = testAllStatisticsBaseService.listByParam(searchParam);
        if(!Util.isEmpty(testAllStatisticsDtos)){
            if(type==0){
                // Descending by test count, e.g. counts 5, 12 and 8 give the order 12, 8, 5.
                testAllStatisticsDtos.sort(Comparator.comparing(TestAllStatisticsDto::getTestRecordNumber).reversed());
            }else {
                testAllStatisticsDtos.sort(Comparator.comparing(TestAllStatisticsDto::getBookNumber).reversed());
            }
            testAllStatisticsDtos.stream().forEach(e->{
                Map<String, Object> map = new HashMap<>();
                addStaticInfo(type,map,e);
                resultMap.add(map);
            });
        }
        return resultMap;
    }

    /**
     * number mirrors the sort key chosen by type, so each row shows the value it was ranked on.
     */
    private void addStaticInfo(int type, Map<String, Object> map,
                               TestAllStatisticsDto testAllStatisticsDto) {
        // userId is taken from the fetched user detail rather than from the statistics row.
        UserDetailDto userDetailDto = userCacheService.getUserDetailDto(testAllStatisticsDto.getCreaterId());
        map.put("userId", userDetailDto.getId());
        map.put("userName", userDetailDto.getFullName());
        map.put("avatar",userDetailDto.getAvatar());
        map.put("number",(type==0?testAllStatisticsDto.getTestRecordNumber():testAllStatisticsDto.getBookNumber()));
    }

    /**
     * Null when the class has no students; otherwise one page of all test records on the book by
     * those students.
     */
    private Page<TestRecordDto> getClassTestRecord(long classId,long bookId,Page page){
        Page<TestRecordDto> pagelist=null;
        List<Long> studentIds = userCacheService.list4ClassStudent(classId);
        if (!Util.isEmpty(studentIds)) {
            TestRecordListParam testRecordListParam = new TestRecordListParam();
            testRecordListParam.setUserIds(studentIds);
            testRecordListParam.setBookId(bookId);
            pagelist = testRecordBaseService.pagelist(testRecordListParam, page);
        }
        return pagelist;
    }

}
