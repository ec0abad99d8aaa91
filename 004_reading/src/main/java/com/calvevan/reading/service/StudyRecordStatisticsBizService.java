/*
 * Computes reading statistics from stored study records: which class students' furthest page falls
 * in each of 20 page ranges of a book, how many records fall in each two-hour slot of the day (for
 * one user, a whole class or one student), and which class students checked in on each recent day.
 * Every public method first loads records through studyRecordBaseService and buckets them in
 * memory. Creator ids are then matched to class students from userCacheService. The habit methods
 * share getStudyRecordStatisticsBizDtosDay and mark the busiest slot with position true, and
 * sutdentClockOut reuses the same helper to build hour slots for each day.
 */
package com.calvevan.reading.service;

import com.calvevan.reading.dto.BookDto;
import com.calvevan.reading.dto.StudyRecordDto;
import com.calvevan.reading.dto.StudyRecordStatisticsBizDto;
import com.calvevan.reading.dto.StudyRecordUserBizDto;
import com.calvevan.reading.param.StudyRecordSearchParam;
import com.we.base.user.dto.SimpleUserDetailDto;
import com.we.base.utils.bean.BeanTransferUtil;
import com.we.core.common.util.CollectionUtil;
import com.we.core.common.util.ExceptionUtil;
import com.we.core.common.util.Util;
import com.we.service.UserCacheService;

import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class StudyRecordStatisticsBizService implements IStudyRecordStatisticsBizService {

    @Autowired
    private IStudyRecordBaseService studyRecordBaseService;
    @Autowired
    private IBookBaseService bookBaseService;
    @Autowired
    private UserCacheService userCacheService;
    @Autowired
    private IReleaseBaseService releaseBaseService;

    @Override
    public List<StudyRecordStatisticsBizDto> readingProgress(StudyRecordSearchParam param) {
        List<StudyRecordStatisticsBizDto> list = CollectionUtil.list();
        BookDto bookDto = bookBaseService.get(param.getBookId());
        int pageNumberAverage = 0;
        if (!Util.isEmpty(bookDto)) {
            // Integer division, so a book under 20 pages gets 0. Every range but the last is then
            // [1,1) and empty, and the last range, [1,pages+1), takes all records. With no book
            // found, all 20 ranges are empty.
            pageNumberAverage = bookDto.getPageNumber() / 20;
        }
        List<StudyRecordDto> studyRecordDtos = studyRecordBaseService.listStudyRecord(new StudyRecordSearchParam(param.getBookId(), param.getReleaseId()));
        if (Util.isEmpty(studyRecordDtos)) {
            return null;
        }
        // Collectors.toMap throws IllegalStateException if the class list repeats a user id.
        Map<Long, SimpleUserDetailDto> longUserDetailDtoMap = getClassStudentMap(param.getClassId());
        int bpage = 1;
        int epage = 0;
        // the book is split into 20 page ranges; the last one runs to the final page
        for (int i = 0; i < 20; i++) {
            StudyRecordStatisticsBizDto studyRecordStatisticsBizDto = new StudyRecordStatisticsBizDto();
            epage = bpage + pageNumberAverage;
            if (i == 19 && !Util.isEmpty(bookDto)) {
                epage = bookDto.getPageNumber() + 1;
            }
            studyRecordStatisticsBizDto.setScope(epage);
            int finalBpage = bpage;
            int finalEpage = epage;
            // Grouping by creator makes scopeNumber the count of distinct students with a record
            // ending in this range, not the number of records.
            Map<Long, List<StudyRecordDto>> collect = studyRecordDtos.stream()
                    .filter(p -> p.getEndPage() >= finalBpage)
                    .filter(p -> p.getEndPage() < finalEpage)
                    .collect(Collectors.groupingBy(p -> p.getCreaterId(), Collectors.toList()));
            studyRecordStatisticsBizDto.setScopeNumber(collect.size());
            List<StudyRecordUserBizDto> userDetailDtos = CollectionUtil.list();
            for (Map.Entry<Long, List<StudyRecordDto>> entry : collect.entrySet()) {
                Long key = entry.getKey();
                SimpleUserDetailDto userDetailDto = longUserDetailDtoMap.get(key);
                StudyRecordUserBizDto studyRecordUserBizDto = BeanTransferUtil.toObject(userDetailDto, StudyRecordUserBizDto.class);
                userDetailDtos.add(studyRecordUserBizDto);
                // For the requesting user, the record with the highest end page inside this range
                // sets the shown start/end pages. Every range holding one of their records is
                // marked, so several ranges can carry position true.
                if (param.getUserId() == key) {
                    List<StudyRecordDto> value = entry.getValue();
                    Optional<StudyRecordDto> last = value.stream()
                            .max(Comparator.comparingLong(StudyRecordDto::getEndPage));
                    StudyRecordDto studyRecordDto = last.get();
                    studyRecordStatisticsBizDto.setStartPage(studyRecordDto.getStartPage());
                    studyRecordStatisticsBizDto.setEndPage(studyRecordDto.getEndPage());
                    studyRecordStatisticsBizDto.setPosition(true);
                }
            }
            studyRecordStatisticsBizDto.setUserList(userDetailDtos);
            // The next range starts at this range's exclusive end, so the ranges are contiguous
            // and no page is counted twice.
            bpage = epage;
            list.add(studyRecordStatisticsBizDto);
        }
        return list;
    }

    @Override
    public List<StudyRecordStatisticsBizDto> readingHabit(StudyRecordSearchParam param) {
        List<StudyRecordDto> studyRecordDtos = studyRecordBaseService.listStudyRecord(
                new StudyRecordSearchParam(param.getBookId(), param.getReleaseId(), param.getUserId()));
        List<StudyRecordStatisticsBizDto> list = getStudyRecordStatisticsBizDtosDay(studyRecordDtos);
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

    @Override
    public List<StudyRecordStatisticsBizDto> classReadingHabit(StudyRecordSearchParam param) {
        ExceptionUtil.checkId(param.getClassId(), "classId不能为空");
        List<Long> studentIds = userCacheService.list4ClassStudent(param.getClassId());
        if (Util.isEmpty(studentIds)) {
            return null;
        }
        // The search uses only the student ids, so records from every book and release count
        // toward the class habit.
        List<StudyRecordDto> studyRecordDtos = studyRecordBaseService.listStudyRecord(new StudyRecordSearchParam(studentIds));
        List<StudyRecordStatisticsBizDto> list = getStudyRecordStatisticsBizDtosDay(studyRecordDtos);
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

    @Override
    public List<StudyRecordStatisticsBizDto> classStudentReadingHabit(StudyRecordSearchParam param) {
        // Only the user id is set, so this covers the student's records across all books and
        // releases.
        ExceptionUtil.checkId(param.getUserId(), "userId不能为空");
        StudyRecordSearchParam studyRecordSearchParam = new StudyRecordSearchParam();
        studyRecordSearchParam.setUserId(param.getUserId());
        List<StudyRecordDto> studyRecordDtos = studyRecordBaseService.listStudyRecord(studyRecordSearchParam);
        List<StudyRecordStatisticsBizDto> list = getStudyRecordStatisticsBizDtosDay(studyRecordDtos);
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

    // counts records per two-hour slot of the day (12 slots)
    private List<StudyRecordStatisticsBizDto> getStudyRecordStatisticsBizDtosDay(List<StudyRecordDto> studyRecordDtos) {
        List<StudyRecordStatisticsBizDto> list = CollectionUtil.list();
        int btime = 0;
        int etime = 0;
        // Scopes run 2, 4 … 24, and each scopeNumber counts records, not distinct users. An hour
        // outside 0–23 matches no slot and is silently left out.
        for (int i = 0; i < 12; i++) {
            StudyRecordStatisticsBizDto studyRecordStatisticsBizDto = new StudyRecordStatisticsBizDto();
            etime = btime + 2;
            studyRecordStatisticsBizDto.setScope(etime);
            int finalBtime = btime;
            int finalEtime = etime;
            // Slots are [0,2), [2,4) ... [22,24) on the parsed hour, so hour 5 lands in the slot
            // with scope 6 and hour 0 in the first. Records without a create time are
            // skipped before parsing, but a non-numeric hour makes parseInt throw.
            List<StudyRecordDto> collect = studyRecordDtos.stream()
                    .filter(p -> p.getCreateTime() != null)
                    .filter(p -> Integer.parseInt(p.getCreateHH()) >= finalBtime)
                    .filter(p -> Integer.parseInt(p.getCreateHH()) < finalEtime)
                    .collect(Collectors.toList());
            studyRecordStatisticsBizDto.setScopeNumber(collect.size());
            btime = etime;
            list.add(studyRecordStatisticsBizDto);
        }
        return list;
    }

    @Override
    public List<StudyRecordStatisticsBizDto> sutdentClockOut(StudyRecordSearchParam param) {
        List<StudyRecordStatisticsBizDto> list = CollectionUtil.list();
        List<StudyRecordDto> studyRecordDay = studyRecordBaseService.countStudyRecord(
                new StudyRecordSearchParam(param.getBookId(), param.getReleaseId(), 0L, null, null,param.getDayNumber()));
        if (!Util.isEmpty(studyRecordDay) && studyRecordDay.size() > 0) {
            String btime = " 00:00:00";
            String etime = " 23:59:59";
            param.setStartTime(studyRecordDay.get(studyRecordDay.size() - 1).getCreateDay() + btime);
            param.setEndTime(studyRecordDay.get(0).getCreateDay() + etime);
        }
        List<StudyRecordDto> studyRecordDtos = studyRecordBaseService.listStudyRecord(
                new StudyRecordSearchParam(param.getBookId(), param.getReleaseId(), 0l, param.getStartTime(), param.getEndTime(),0));
        List<SimpleUserDetailDto> userDetailDtoList = userCacheService.list4StudentDto(param.getClassId());
        // Only days that have at least one record produce an entry, so days without reading are
        // absent rather than shown with zero.
        Map<String, List<StudyRecordDto>> collectDayList = studyRecordDtos.stream()
                .filter(p -> p.getCreateDay() != null)
                .collect(Collectors.groupingBy(p -> p.getCreateDay(), Collectors.toList()));
        for (Map.Entry<String, List<StudyRecordDto>> entry : collectDayList.entrySet()) {
            StudyRecordStatisticsBizDto studyRecordStatisticsBizDto = new StudyRecordStatisticsBizDto();
            List<StudyRecordDto> value = entry.getValue();
            studyRecordStatisticsBizDto.setScopeDay(entry.getKey());
            Map<Long, Long> userIdList = value.stream()
                    .collect(Collectors.groupingBy(p -> p.getCreaterId(), Collectors.counting()));
            // Counted per creator, so a student with several records that day adds one.
            studyRecordStatisticsBizDto.setScopeNumber(userIdList.size());
            List<StudyRecordUserBizDto> userDetailDtos = CollectionUtil.list();
            // Every class student is listed on each day. clockOut is true only if the per-day
            // count map has a positive entry for their id. For example, 30 students with 4 readers
            // gives 30 entries, 4 of them true.
            for (SimpleUserDetailDto user : userDetailDtoList) {
                StudyRecordUserBizDto studyRecordUserBizDto = BeanTransferUtil.toObject(user, StudyRecordUserBizDto.class);
                studyRecordUserBizDto.setClockOut(false);
                Long aLong = userIdList.get(user.getUserId());
                if (!Util.isEmpty(aLong) && aLong > 0) {
                    studyRecordUserBizDto.setClockOut(true);
                }
                userDetailDtos.add(studyRecordUserBizDto);
            }
            studyRecordStatisticsBizDto.setUserList(userDetailDtos);
            // The children hold that day's records split into the 12 two-hour slots.
            List<StudyRecordStatisticsBizDto> childrenList = getStudyRecordStatisticsBizDtosDay(value);
            studyRecordStatisticsBizDto.setChildrenList(childrenList);
            list.add(studyRecordStatisticsBizDto);
        }
        // Days are ordered by descending string comparison of the day text.
        list.sort(Comparator.comparing(StudyRecordStatisticsBizDto::getScopeDay).reversed());
        return list;
    }

    private Map<Long, SimpleUserDetailDto> getClassStudentMap(long classId) {
        List<SimpleUserDetailDto> simpleUserDetailDtos = userCacheService.list4StudentDto(classId);
        return simpleUserDetailDtos.stream()
                .collect(Collectors.toMap(p -> p.getUserId(), p -> p));
    }

}
