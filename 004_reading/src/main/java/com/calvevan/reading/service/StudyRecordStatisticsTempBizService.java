/*
 * Produces the same statistics shapes as the record-based service but fills them with generated
 * numbers instead of stored study records. Each count comes from a Formula built with a date
 * string and redisDao, asked for a pattern number from a total, a 1-based slot index and a pattern
 * type via patternBaseService. Student lists come from the class roster in userCacheService,
 * either by picks at Formula.randomU indexes or by shuffling. The layouts match the other
 * implementation: 20 page ranges, 12 two-hour slots, and here seven past days with hour slots
 * nested inside.
 */
package com.calvevan.reading.service;

import com.calvevan.reading.dto.BookDto;
import com.calvevan.reading.dto.StudyRecordStatisticsBizDto;
import com.calvevan.reading.dto.StudyRecordUserBizDto;
import com.calvevan.reading.enums.PatternTypeEnum;
import com.calvevan.reading.param.StudyRecordSearchParam;
import com.calvevan.reading.util.DateHelper;
import com.calvevan.reading.util.Formula;
import com.we.base.user.dto.SimpleUserDetailDto;
import com.we.base.utils.bean.BeanTransferUtil;
import com.we.core.common.util.CollectionUtil;
import com.we.core.common.util.Util;
import com.we.core.redis.IRedisDao;
import com.we.service.UserCacheService;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class StudyRecordStatisticsTempBizService implements IStudyRecordStatisticsBizService {

    @Autowired
    private UserCacheService userCacheService;

    @Autowired
    private IBookBaseService bookBaseService;

    @Autowired
    private IPatternBaseService patternBaseService;

    @Autowired
    private IRedisDao redisDao;

    /**
     * 阅读进度统计
     */
    @Override
    public List<StudyRecordStatisticsBizDto> readingProgress(StudyRecordSearchParam param) {
        List<StudyRecordStatisticsBizDto> list = CollectionUtil.list();
        Formula formula=  new Formula("",redisDao);
        BookDto bookDto = bookBaseService.get(param.getBookId());
        List<SimpleUserDetailDto> userDetailDtoList = userCacheService.list4StudentDto(param.getClassId());
        int userSize = userDetailDtoList.size();
        int pageNumberAverage = 0;
        if (!Util.isEmpty(bookDto)) {
            pageNumberAverage = bookDto.getPageNumber() / 20;
        }
        int bpage = 1;
        int epage = 0;
        for (int i = 1; i <= 20; i++) {
            StudyRecordStatisticsBizDto studyRecordStatisticsBizDto = new StudyRecordStatisticsBizDto();
            epage = bpage + pageNumberAverage;
            studyRecordStatisticsBizDto.setScope(epage);
            studyRecordStatisticsBizDto.setScopeNumber(formula.patternNumber(userSize, i, PatternTypeEnum.READ_PROGESS.intKey(), patternBaseService));
            List<StudyRecordUserBizDto> userDetailDtos = CollectionUtil.list();
            for (int j = 0; j < studyRecordStatisticsBizDto.getScopeNumber(); j++) {
                // Each listed entry is the roster student at the index returned by Formula.randomU
                // for the class size. An empty roster therefore leaves nothing valid to pick when
                // the count is positive.
                SimpleUserDetailDto userDetailDto = userDetailDtoList.get(Formula.randomU(userSize));
                StudyRecordUserBizDto studyRecordUserBizDto = BeanTransferUtil.toObject(userDetailDto, StudyRecordUserBizDto.class);
                userDetailDtos.add(studyRecordUserBizDto);
            }
            studyRecordStatisticsBizDto.setUserList(userDetailDtos);
            bpage = epage;
            list.add(studyRecordStatisticsBizDto);
        }
        // The search runs from the last range backward and returns at the first range whose list
        // contains the user. So at most one range is marked, the highest one holding them, with
        // startPage = scope − average. For example, scope 51 with average 5 gives pages 46–51.
        if (param.getUserId() > 0) {
            for (int i = list.size() - 1; i >= 0; i--) {
                StudyRecordStatisticsBizDto studyRecordStatisticsBizDto = list.get(i);
                if (!Util.isEmpty(studyRecordStatisticsBizDto)) {
                    List<StudyRecordUserBizDto> userList = studyRecordStatisticsBizDto.getUserList();
                    List<StudyRecordUserBizDto> collect = userList.stream()
                            .filter(p -> p.getUserId() == param.getUserId())
                            .collect(Collectors.toList());
                    if (collect.size() > 0) {
                        studyRecordStatisticsBizDto.setStartPage(studyRecordStatisticsBizDto.getScope() - pageNumberAverage);
                        studyRecordStatisticsBizDto.setEndPage(studyRecordStatisticsBizDto.getScope());
                        studyRecordStatisticsBizDto.setPosition(true);
                        return list;
                    }
                }
            }
        }
        return list;
    }

    /**
     * 个人阅读习惯
     */
    @Override
    public List<StudyRecordStatisticsBizDto> readingHabit(StudyRecordSearchParam param) {
        // A fixed total of 100 drives the personal pattern. The busiest slot is marked as in the
        // other habit methods, with the first slot winning ties.
        List<StudyRecordStatisticsBizDto> list = getStudyRecordStatisticsBizDtosDay(100, null);
        Optional<StudyRecordStatisticsBizDto> last = list.stream()
                .max(Comparator.comparingLong(StudyRecordStatisticsBizDto::getScopeNumber));
        StudyRecordStatisticsBizDto studyRecordStatisticsBizDto = last.get();
        list.stream().forEach(e -> {
            if (e.getScope() == studyRecordStatisticsBizDto.getScope()) {
                e.setPosition(true);
            }
        });
        return list;
    }

    /**
     * 班级阅读习惯
     */
    @Override
    public List<StudyRecordStatisticsBizDto> classReadingHabit(StudyRecordSearchParam param) {
        List<SimpleUserDetailDto> userDetailDtoList = userCacheService.list4StudentDto(param.getClassId());
        // Here the total is the class size, so the generated counts scale with the roster.
        List<StudyRecordStatisticsBizDto> list = getStudyRecordStatisticsBizDtosDay(userDetailDtoList.size(), null);
        Optional<StudyRecordStatisticsBizDto> last = list.stream()
                .max(Comparator.comparingLong(StudyRecordStatisticsBizDto::getScopeNumber));
        StudyRecordStatisticsBizDto studyRecordStatisticsBizDto = last.get();
        list.stream().forEach(e -> {
            if (e.getScope() == studyRecordStatisticsBizDto.getScope()) {
                e.setPosition(true);
            }
        });
        return list;
    }

    /**
     * 班级人员阅读行为习惯
     */
    @Override
    public List<StudyRecordStatisticsBizDto> classStudentReadingHabit(StudyRecordSearchParam param) {
        // The student view uses the same fixed total of 100 as the personal habit.
        List<StudyRecordStatisticsBizDto> list = getStudyRecordStatisticsBizDtosDay(100, null);
        Optional<StudyRecordStatisticsBizDto> last = list.stream()
                .max(Comparator.comparingLong(StudyRecordStatisticsBizDto::getScopeNumber));
        StudyRecordStatisticsBizDto studyRecordStatisticsBizDto = last.get();
        list.stream().forEach(e -> {
            if (e.getScope() == studyRecordStatisticsBizDto.getScope()) {
                e.setPosition(true);
            }
        });
        return list;
    }

    // builds 12 two-hour slots with pattern-generated counts
    private List<StudyRecordStatisticsBizDto> getStudyRecordStatisticsBizDtosDay(int totalValue, String dateStr) {
        // The Formula is built per call. dateStr is null for the habit methods and a past date for
        // clock-out children, and the slot index 1–12 goes to patternNumber.
        Formula formula =  new Formula(dateStr,redisDao);
        List<StudyRecordStatisticsBizDto> list = CollectionUtil.list();
        int btime = 0;
        int etime = 0;
        for (int i = 1; i <= 12; i++) {
            StudyRecordStatisticsBizDto studyRecordStatisticsBizDto = new StudyRecordStatisticsBizDto();
            etime = btime + 2;
            studyRecordStatisticsBizDto.setScope(etime);
            studyRecordStatisticsBizDto.setScopeNumber(formula.patternNumber(totalValue, i, PatternTypeEnum.HABITS.intKey(), patternBaseService));
            btime = etime;
            list.add(studyRecordStatisticsBizDto);
        }
        return list;
    }

    @Override
    public List<StudyRecordStatisticsBizDto> sutdentClockOut(StudyRecordSearchParam param) {
        List<StudyRecordStatisticsBizDto> list = CollectionUtil.list();

        List<SimpleUserDetailDto> userDetailDtoList = userCacheService.list4StudentDto(param.getClassId());
        // Days 1 to 7 come from DateHelper.getPastDate(i). The same i is the pattern index, so day
        // 1 uses the same index as the first slot of the range patterns.
        for (int i = 1; i <= 7; i++) {
            StudyRecordStatisticsBizDto studyRecordStatisticsBizDto = new StudyRecordStatisticsBizDto();
            String pastDate = DateHelper.getPastDate(i);
            Formula formula=  new Formula(pastDate,redisDao);
            studyRecordStatisticsBizDto.setScopeDay(pastDate);
            studyRecordStatisticsBizDto.setScopeNumber(formula.patternNumber(userDetailDtoList.size(), i, PatternTypeEnum.READ_PROGESS.intKey(), patternBaseService));
            List<StudyRecordUserBizDto> userDetailDtos = CollectionUtil.list();
            // The shuffle reorders the roster list in place, and the first scopeNumber students
            // afterward are marked clocked out. For example, a count of 3 in a class of 30 marks 3
            // random students true and 27 false. A count larger than the roster marks everyone.
            Collections.shuffle(userDetailDtoList);
            for (int j = 0; j < userDetailDtoList.size(); j++) {
                SimpleUserDetailDto user = userDetailDtoList.get(j);
                StudyRecordUserBizDto studyRecordUserBizDto = BeanTransferUtil.toObject(user, StudyRecordUserBizDto.class);
                studyRecordUserBizDto.setClockOut(false);
                if (studyRecordStatisticsBizDto.getScopeNumber() > j) {
                    studyRecordUserBizDto.setClockOut(true);
                }
                userDetailDtos.add(studyRecordUserBizDto);
            }
            studyRecordStatisticsBizDto.setUserList(userDetailDtos);
            // Each day's hour slots use the class size as the total and that day's date string in
            // the Formula.
            List<StudyRecordStatisticsBizDto> childrenList = getStudyRecordStatisticsBizDtosDay(userDetailDtoList.size(), pastDate);
            studyRecordStatisticsBizDto.setChildrenList(childrenList);
            list.add(studyRecordStatisticsBizDto);
        }
        // Descending string order of the day text puts later days first when the dates sort
        // lexically.
        list.sort(Comparator.comparing(StudyRecordStatisticsBizDto::getScopeDay).reversed());
        return list;
    }

    /**
     * Maps user ids to details for the given ids. Collectors.toMap throws if an id appears twice.
     */
    private Map<Long, SimpleUserDetailDto> getLongUserDetailDtoMap(List<Long> userIdList) {
        // -查询用户信息
        List<SimpleUserDetailDto> simpleUserDetailDtos = userCacheService.getSimpleUserDetailDtos(userIdList);
        return simpleUserDetailDtos.stream()
                .collect(Collectors.toMap(p -> p.getUserId(), p -> p));
    }

    /**
     * Builds an id-to-student map for one class, with the same duplicate-id failure as toMap
     * above.
     */
    private Map<Long, SimpleUserDetailDto> getClassStudentMap(long classId) {
        List<SimpleUserDetailDto> userDetailDtos = userCacheService.list4StudentDto(classId);
        return userDetailDtos.stream().collect(Collectors.toMap(p -> p.getUserId(), p -> p));
    }

}
