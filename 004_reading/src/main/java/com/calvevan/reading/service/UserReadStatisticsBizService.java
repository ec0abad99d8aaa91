/*
 * Builds reading statistics for single students and for whole classes from per-user overview rows,
 * reading-time sums, test totals and raw reading records. updateInfo keeps one overview row per
 * user: it creates the row or adds one book and the new word count. The class, person and stage
 * queries add up those sources into totals, and class queries divide by the roster size from the
 * user cache to get per-student averages. The class ranking attaches each roster student's book or
 * word count and sorts the list in descending order.
 */
package com.calvevan.reading.service;

import com.calvevan.reading.dto.TestAllStatisticsDto;
import com.calvevan.reading.dto.UserReadBizDto;
import com.calvevan.reading.dto.UserReadCommonBizDto;
import com.calvevan.reading.dto.UserReadDto;
import com.calvevan.reading.dto.UserReadLineDto;
import com.calvevan.reading.dto.UserReadStatisticsDto;
import com.calvevan.reading.param.TestAllStatisticsSearchParam;
import com.calvevan.reading.param.userReadBook.UserReadLineSearchParam;
import com.calvevan.reading.param.userReadBook.UserReadSearchParam;
import com.calvevan.reading.param.userReadBook.UserReadStatisticsAddParam;
import com.calvevan.reading.param.userReadBook.UserReadStatisticsSearchParam;
import com.calvevan.reading.param.userReadBook.UserReadStatisticsUpdateParam;
import com.calvevan.reading.util.ConvertUtil;
import com.we.base.user.dto.SimpleUserDetailDto;
import com.we.core.common.util.CollectionUtil;
import com.we.core.common.util.ExceptionUtil;
import com.we.core.common.util.Util;
import com.we.core.db.page.Page;
import com.we.core.db.util.BeanTransferUtil;
import com.we.service.UserCacheService;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * <p>
 * 阅读概览记录表 Service层
 * </p>
 */
@Service
public class UserReadStatisticsBizService implements IUserReadStatisticsBizService {

    /**
     * Overview rows, one per user, each holding book and word totals; queried by user id or by
     * class id.
     */
    @Autowired
    private IUserReadStatisticsBaseService userReadStatisticsBaseService;

    /**
     * Supplies class rosters and student display details; the roster size is the divisor for every
     * per-student average.
     */
    @Autowired
    private UserCacheService userCacheService;

    /**
     * Gives summed reading time for a class or a user through userReadSum.
     */
    @Autowired
    private IUserReadLineBaseService userReadLineBaseService;

    /**
     * Gives test record counts and gained-score totals for a list of students or for a single
     * student.
     */
    @Autowired
    private ITestAllStatisticsBaseService testAllStatisticsBaseService;

    /**
     * Raw reading records, used for the start/end time range queries.
     */
    @Autowired
    private IUserReadBaseService userReadBaseService;

    /**
     * 更新记录
     *
     * @param addParam
     */
    @Override
    public void updateInfo(UserReadStatisticsAddParam addParam) {
        // Looks up the user's existing overview row; only the first returned row is ever read or
        // updated.
        UserReadStatisticsSearchParam userReadStatisticsSearchParam = new UserReadStatisticsSearchParam();
        userReadStatisticsSearchParam.setUserId(addParam.getUserId());
        List<UserReadStatisticsDto> list = userReadStatisticsBaseService.list(userReadStatisticsSearchParam);
        if (Util.isEmpty(list)) {
            //新建
            addParam.setBookNumber(1);
            // A user's first recorded reading starts the book count at 1, and the word count comes
            // from addParam as given.
            userReadStatisticsBaseService.addOne(addParam);
        } else {
            //更新
            UserReadStatisticsUpdateParam userReadStatisticsUpdateParam = BeanTransferUtil.toObject(list.get(0), UserReadStatisticsUpdateParam.class);
            // Increments the stored row rather than the incoming param, e.g. stored 3 books and
            // 1200 words plus 500 new words gives 4 books and 1700 words; addParam's other fields
            // are not copied on update.
            userReadStatisticsUpdateParam.setBookNumber(userReadStatisticsUpdateParam.getBookNumber() + 1);
            userReadStatisticsUpdateParam.setWordNumber(userReadStatisticsUpdateParam.getWordNumber() + addParam.getWordNumber());
            userReadStatisticsBaseService.updateOne(userReadStatisticsUpdateParam);
        }
    }

    /**
     * 查询班级读统计数据
     *
     * @param classId
     */
    public UserReadBizDto getClassAllReadStatistics(long classId) {
        UserReadStatisticsSearchParam userReadStatisticsSearchParam = new UserReadStatisticsSearchParam();
        userReadStatisticsSearchParam.setClassId(classId);
        List<UserReadStatisticsDto> list = userReadStatisticsBaseService.list(userReadStatisticsSearchParam);
        if (Util.isEmpty(list)) {
            // With no overview rows for the class, null is returned and the time and test lookups
            // are skipped.
            return null;
        }

        // The roster comes from the cache, so its size can differ from the number of overview
        // rows; students with no row still lower the averages.
        List<Long> stuIds = userCacheService.list4ClassStudent(classId);

        UserReadBizDto userReadBizDto = new UserReadBizDto();
        //总本数
        int bookNumber = list.stream().mapToInt(UserReadStatisticsDto::getBookNumber).sum();
        userReadBizDto.setAllBookNumber(bookNumber);
        //总字数
        int wordNumber = list.stream().mapToInt(UserReadStatisticsDto::getWordNumber).sum();
        userReadBizDto.setAllWordNumber(wordNumber);
        // Averages are set only for a non-empty roster, and integer division truncates them, e.g.
        // 25 books over 8 students gives 3.
        if (!Util.isEmpty(stuIds)) {
            //人均本数
            int avgBookNumber = ConvertUtil.getInt(bookNumber / stuIds.size());
            userReadBizDto.setAvgBookNumber(avgBookNumber);
            //人均字数
            int avgWordNumber = ConvertUtil.getInt(wordNumber / stuIds.size());
            userReadBizDto.setAvgWordNumber(avgWordNumber);
        }

        //获取班级阅读总累计时长
        UserReadLineSearchParam userReadLineSearchParam = new UserReadLineSearchParam();
        userReadLineSearchParam.setClassId(classId);
        // The class's summed reading time arrives as one aggregated dto; if it is empty, both time
        // fields stay unset.
        UserReadLineDto userReadDto = userReadLineBaseService.userReadSum(userReadLineSearchParam);
        if (!Util.isEmpty(userReadDto)) {
            userReadBizDto.setAllUseTime(userReadDto.getUseTime());
            if (!Util.isEmpty(stuIds)) {
                userReadBizDto.setAvgUseTime(ConvertUtil.getInt(userReadDto.getUseTime() / stuIds.size()));
            }
        }

        //查询班级测试成绩
        List<TestAllStatisticsDto> testAllStatisticsDtos = testAllStatisticsBaseService
                .listByParam(new TestAllStatisticsSearchParam(stuIds));
        // Test totals are fetched for the roster ids, summed over all rows, and averaged per test
        // taken rather than per student, e.g. 450 points over 6 tests gives 75.
        if (!Util.isEmpty(testAllStatisticsDtos) && !Util.isEmpty(testAllStatisticsDtos.get(0))) {
            int testRecordNumber = testAllStatisticsDtos.stream().mapToInt(TestAllStatisticsDto::getTestRecordNumber).sum();
            userReadBizDto.setAllTestRecordNumber(testRecordNumber);
            int gainScore = testAllStatisticsDtos.stream().mapToInt(TestAllStatisticsDto::getAllGainScore).sum();
            userReadBizDto.setAvgGainScore(ConvertUtil.getInt(gainScore / testRecordNumber));
        }

        return userReadBizDto;
    }

    /**
     * 查询个人读统计数据
     *
     * @param userId
     */
    public UserReadCommonBizDto getPersonAllReadStatistics(long userId) {
        UserReadStatisticsSearchParam userReadStatisticsSearchParam = new UserReadStatisticsSearchParam();
        userReadStatisticsSearchParam.setUserId(userId);
        // The user's totals are read from the first overview row only.
        List<UserReadStatisticsDto> list = userReadStatisticsBaseService.list(userReadStatisticsSearchParam);
        if (Util.isEmpty(list)) {
            return null;
        }

        UserReadCommonBizDto userReadBizDto = new UserReadCommonBizDto();
        //总本数
        userReadBizDto.setAllBookNumber(list.get(0).getBookNumber());
        //总字数
        userReadBizDto.setAllWordNumber(list.get(0).getWordNumber());

        //获取个人读阅读总累计时长
        UserReadLineSearchParam userReadLineSearchParam = new UserReadLineSearchParam();
        userReadLineSearchParam.setUserId(userId);
        UserReadLineDto userReadDto = userReadLineBaseService.userReadSum(userReadLineSearchParam);
        if (!Util.isEmpty(userReadDto)) {
            userReadBizDto.setAllUseTime(userReadDto.getUseTime());
        }

        //查询个人读测试成绩
        List<TestAllStatisticsDto> testAllStatisticsDtos = testAllStatisticsBaseService
                .listByParam(new TestAllStatisticsSearchParam(userId));
        if (!Util.isEmpty(testAllStatisticsDtos) && !Util.isEmpty(testAllStatisticsDtos.get(0))) {
            // Only the first test row is read; the average is gained score divided by test count,
            // truncated.
            int testRecordNumber = testAllStatisticsDtos.get(0).getTestRecordNumber();
            int gainScore = testAllStatisticsDtos.get(0).getAllGainScore();
            userReadBizDto.setAvgGainScore(ConvertUtil.getInt(gainScore / testRecordNumber));
        }

        return userReadBizDto;
    }

    /**
     * 查询阶段读统计数据
     *
     * @param searchParam
     */
    public UserReadBizDto getStageReadStatistics(UserReadSearchParam searchParam) {
        // Both time bounds are mandatory, and checkEmpty throws before any query runs.
        ExceptionUtil.checkEmpty(searchParam.getStartTime(), "startTime不能为空");
        ExceptionUtil.checkEmpty(searchParam.getEndTime(), "endTime不能为空");
        //classId和userId不能都为空
        if ((searchParam.getClassId() == 0) && (searchParam.getUserId() == 0)) {
            throw ExceptionUtil.bEx("classId或者userId必须传一个");
        }

        List<UserReadDto> list = userReadBaseService.list(searchParam);
        if (Util.isEmpty(list)) {
            return null;
        }
        //书籍去重(相同学生，相同书计入1本)
        ArrayList<UserReadDto> filterList = list.parallelStream().collect(Collectors
                .collectingAndThen(Collectors
                        .toCollection(() -> new TreeSet<>(Comparator.comparing(o -> o.getUserId() + ";" + o.getBookId()))), ArrayList::new));

        // filterList holds one record per user and book pair, ordered by the "userId;bookId"
        // string key, so repeat readings of the same book count once.
        UserReadBizDto userReadBizDto = new UserReadBizDto();

        //总字数、总本数
        int wordNumber = filterList.parallelStream().mapToInt(UserReadDto::getWordNumber).sum();
        // The book total is the number of distinct pairs, e.g. user 5 reading book 9 twice and
        // book 10 once counts 2; words are summed only from the kept record of each pair.
        int bookNumber = filterList.size();
        userReadBizDto.setAllWordNumber(wordNumber);
        userReadBizDto.setAllBookNumber(bookNumber);

        //班级
        if (searchParam.getClassId() != 0) {
            // Averages are computed only for class queries; a user-only query returns just the
            // totals.
            List<Long> stuIds = userCacheService.list4ClassStudent(searchParam.getClassId());
            if (!Util.isEmpty(stuIds)) {
                //人均字数
                userReadBizDto.setAvgWordNumber(ConvertUtil.getInt(wordNumber / stuIds.size()));
                //人均本数
                userReadBizDto.setAvgBookNumber(ConvertUtil.getInt(bookNumber / stuIds.size()));
            }
        }
        return userReadBizDto;
    }

    /**
     * 查询阶段读自然日月份数据
     *
     * @param searchParam
     */
    public List<UserReadCommonBizDto> getStageReadTeandStatistics(UserReadSearchParam searchParam) {
        ExceptionUtil.checkEmpty(searchParam.getStartTime(), "startTime不能为空");
        ExceptionUtil.checkEmpty(searchParam.getEndTime(), "endTime不能为空");
        //classId和userId不能都为空
        if ((searchParam.getClassId() == 0) && (searchParam.getUserId() == 0)) {
            throw ExceptionUtil.bEx("classId或者userId必须传一个");
        }
        List<UserReadDto> list = userReadBaseService.list(searchParam);
        if (Util.isEmpty(list)) {
            return null;
        }

        // Unlike the stage summary, daily figures are not deduplicated, so each reading record
        // counts as one book for its day.
        List<UserReadCommonBizDto> result = CollectionUtil.list();
        //按日期分组
        Map<String, List<UserReadDto>> collect =
                list.parallelStream().collect(Collectors.groupingBy(UserReadDto::getCreateDay, Collectors.toList()));
        //map -> list
        collect.forEach((k, v) -> {
            // One dto per createDay, with the book count as the number of records that day and the
            // word count as their sum.
            UserReadCommonBizDto dto = new UserReadCommonBizDto();
            dto.setCreateDay(k);
            dto.setAllBookNumber(v.size());
            dto.setAllWordNumber(v.stream().mapToInt(p -> p.getWordNumber()).sum());
            result.add(dto);
        });
        //按日期升序
        result.sort(Comparator.comparing(UserReadCommonBizDto::getCreateDay));
        // Days are ordered by comparing the createDay strings, so ascending order holds only as
        // far as the strings sort in date order.
        return result;
    }

    /**
     * Ranks every roster student by book count when type is 0 and by word count for any other
     * type; returns null when the roster is empty.
     */
    public Object classReadStatisticsList(long classId, int type, Page page) {
        List<Map<String, Object>> resultMap = CollectionUtil.list();
        List<Long> studentIds = userCacheService.list4ClassStudent(classId);
        if (Util.isEmpty(studentIds)) {
            return null;
        }
        List<SimpleUserDetailDto> simpleUserDetailDtos = userCacheService.getSimpleUserDetailDtos(studentIds);
        UserReadStatisticsSearchParam searchParam = new UserReadStatisticsSearchParam();
        searchParam.setClassId(classId);
        List<UserReadStatisticsDto> userReadStatisticsDtos = userReadStatisticsBaseService.list(searchParam);
        // Keys overview rows by user id; Collectors.toMap throws IllegalStateException if two rows
        // share a user id, and students without a row get 0.
        Map<Long, UserReadStatisticsDto> userReadStatisticsDtoMap = userReadStatisticsDtos.stream()
                .collect(Collectors.toMap(p -> p.getUserId(), p -> p));
        simpleUserDetailDtos.forEach(e -> {
            int result = 0;
            UserReadStatisticsDto userReadStatisticsDto = userReadStatisticsDtoMap.get(e.getUserId());
            if (!Util.isEmpty(userReadStatisticsDto)) {
                if (type == 0) {
                    result = userReadStatisticsDto.getBookNumber();
                } else {
                    result = userReadStatisticsDto.getWordNumber();
                }
            }
            Map<String, Object> maps = new HashMap<>();
            maps.put("userId", e.getUserId());
            maps.put("avatar", e.getAvatar());
            maps.put("userName", e.getFullName());
            maps.put("number", result);
            resultMap.add(maps);
        });
        // Sorting happens after every student map is built, so the list comes back in descending
        // order of "number".
        sortMapList(resultMap, "number");
        return resultMap;
    }

    //按key对应的数值排序
    private static void sortMapList(List<Map<String, Object>> resultMap, String keyName) {
        //降序排序
        Collections.sort(resultMap, new Comparator<Map<String, Object>>() {
            // Reads the value as an Integer, widens it to double and compares o2 with o1 to sort
            // in descending order, e.g. 7 sorts before 3; Collections.sort is stable, so ties keep
            // roster order.
            @Override
            public int compare(Map<String, Object> o1, Map<String, Object> o2) {
                // 抽取key对用的值，进行初始化。根据实际情况选择相对应的类型
                Double map1value = (double) ((Integer) o1.get(keyName)).intValue();
                Double map2value = (double) ((Integer) o2.get(keyName)).intValue();
                return map2value.compareTo(map1value);
            }
        });
    }
}
