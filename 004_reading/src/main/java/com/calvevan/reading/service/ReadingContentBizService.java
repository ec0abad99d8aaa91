/*
 * Runs the reading-assignment workflow for teachers and students: creating a reading item with its
 * book list and releasing it to classes, listing and searching released tasks, deleting or
 * extending them, and building clock-in, read-status and like statistics. addAndRelease must
 * create the reading row first, because its content rows and every class release reference the new
 * reading id. Read paths fetch a page of releases or release tasks, keep only reading tasks
 * (object type 1), then enrich each row with reading flags, teacher, class and book data.
 * Statistics methods return string-keyed maps.
 */
package com.calvevan.reading.service;

import com.calvevan.reading.annotation.Operation;
import com.calvevan.reading.dto.BookBizDto;
import com.calvevan.reading.dto.BookDto;
import com.calvevan.reading.dto.BookStatisticsNumDto;
import com.calvevan.reading.dto.GeneraicTestStatisticsBizDto;
import com.calvevan.reading.dto.LikeDto;
import com.calvevan.reading.dto.PersonalTestStatisticsBizDto;
import com.calvevan.reading.dto.ReadingDto;
import com.calvevan.reading.dto.ReadingReleaseTaskBizDto;
import com.calvevan.reading.dto.ReleaseDto;
import com.calvevan.reading.dto.ReleaseTaskDto;
import com.calvevan.reading.dto.StudentReadingSearchDto;
import com.calvevan.reading.dto.StudyRecordDto;
import com.calvevan.reading.dto.TaskStudyStatisticsDto;
import com.calvevan.reading.dto.UserClockBizDto;
import com.calvevan.reading.param.ReadingAddParam;
import com.calvevan.reading.param.ReadingContentAddParam;
import com.calvevan.reading.param.ReadingContentBizAddParam;
import com.calvevan.reading.param.ReleaseAddParam;
import com.calvevan.reading.param.ReleaseSearchParam;
import com.calvevan.reading.param.ReleaseTaskAddParam;
import com.calvevan.reading.param.ReleaseTaskSearchParam;
import com.calvevan.reading.param.ReleaseUpdateParam;
import com.calvevan.reading.param.StudyRecordSearchParam;
import com.calvevan.reading.param.TaskStudyStatisticsSearchParam;
import com.calvevan.reading.param.bookStatisticsNum.BookStatisticsNumSearchParam;
import com.calvevan.reading.param.classStatistics.ClassStatisticsAddParam;
import com.calvevan.reading.param.like.LikeSearchParam;
import com.calvevan.reading.param.studentStatistics.StudentStatisticsAddParam;
import com.tfedu.fileserver.service.FilePathService;
import com.we.base.classes.dto.ClassDto;
import com.we.base.common.enums.record.OperTypeEnum;
import com.we.base.user.dto.SimpleUserDetailDto;
import com.we.base.user.dto.UserDetailDto;
import com.we.core.common.util.CollectionUtil;
import com.we.core.common.util.DateUtil;
import com.we.core.common.util.ExceptionUtil;
import com.we.core.common.util.Util;
import com.we.core.db.page.Page;
import com.we.core.db.util.BeanTransferUtil;
import com.we.core.web.annotation.NotValid;
import com.we.service.ClassCacheUtilService;
import com.we.service.UserCacheService;

import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ReadingContentBizService implements IReadingContentBizService {
    /**
     * Injected collaborators; the class keeps no other state, so every method's result depends
     * only on its arguments and what these services return.
     */
    @Autowired private IReleaseBaseService releaseBaseService;
    @Autowired private IReleaseTaskBaseService releaseTaskBaseService;
    @Autowired private IReadingContentBaseService readingContentBaseService;
    @Autowired private IReadingBaseService readingBaseService;
    @Autowired private IReleaseBizService releaseBizService;
    @Autowired private IStudyRecordBaseService studyRecordBaseService;
    @Autowired private ITestRecordStatisticsBizService testRecordStatisticsBizService;
    @Autowired private IBookCacheBaseService bookCacheBaseService;
    @Autowired private IBookBizService bookBizService;
    @Autowired private ITaskStudyStatisticsBaseService taskStudyStatisticsBaseService;
    @Autowired private ITestStatisticsBaseService testStatisticsBaseService;
    @Autowired private IBookStatisticsNumBaseService bookStatisticsNumBaseService;
    @Autowired private UserCacheService userCacheService;
    @Autowired private IBookBaseService bookBaseService;
    @Autowired private ILikeBaseService likeBaseService;
    @Autowired private ClassCacheUtilService classCacheUtilService;
    @Autowired private ITestRecordBizService testRecordBizService;
    @Autowired private FilePathService filePathService;

    /**
     * The steps run in a fixed order: the reading row is created to obtain its id, content rows
     * are linked to that id, the teacher's cached book selection is cleared, one release per class
     * is written, and class habit rows are recorded last. The returned ReadingDto is the one from
     * addReading, so it carries the generated id.
     */
    @Operation(OperTypeEnum.RELEASE)
    @Override
    public ReadingDto addAndRelease(ReadingContentBizAddParam contentBizAddParam) {
        //新增阅读任务
        ReadingDto readingDto = addReading(contentBizAddParam);
        //新增阅读内容
        addReadingContent(readingDto, contentBizAddParam);
        //删除缓存中选择的书单,长数组转长列表
        long[] bookIds = contentBizAddParam.getBookIds();
        // Clears the same book ids that were just stored as content, so the teacher's selection
        // cache no longer holds books already placed in a task.
        bookCacheBaseService.deleteBatch(contentBizAddParam.getTeacherId(), convertArrayToList(bookIds));
        //发布任务
        release(readingDto, contentBizAddParam);
        //记录班级阅读习惯
        addClassAndStudentReadingHabits(contentBizAddParam.getClassIds(), contentBizAddParam.getTeacherId());
        return readingDto;
    }

    /**
     * Boxes each primitive id in array order, e.g. {7, 9} becomes [7L, 9L]; the list is presized
     * to the array length, and a null array fails on the length read.
     */
    private List<Long> convertArrayToList(long[] bookIds) {
        List<Long> bookList = new ArrayList<>(bookIds.length);
        for (long l : bookIds) {
            Long s = l;
            bookList.add(s);
        }
        return bookList;
    }

    /**
     * 老师获取阅读任务列表
     */
    @Override
    public Page<ReadingReleaseTaskBizDto> list4TeacherReadingTask(long userId, @NotValid long classId, int type, com.we.core.db.page.Page page) {
        // The raw Page type lets the same page object carry ReleaseDto rows first and
        // ReadingReleaseTaskBizDto rows after setList.
        Page releaseDtoPage = null;
        // type 0 pages through all of the teacher's releases for the class; any other value uses
        // the recent-release query.
        if (type == 0) {
            releaseDtoPage = releaseBaseService.pagelist(userId, classId, page);
        } else {
            releaseDtoPage = releaseBaseService.pageRecentlylist(userId, classId, page);
        }
        List<ReleaseDto> list = releaseDtoPage.getList();
        // An empty page yields null rather than an empty page, so callers must handle a null
        // result.
        if (Util.isEmpty(list)) {
            return null;
        }
        // 只保留阅读任务
        list = list.stream().filter(g -> g.getObjectType() == 1).collect(Collectors.toList());
        List<ReadingReleaseTaskBizDto> teacherReadingReleaseBizDtos = BeanTransferUtil.toList(list, ReadingReleaseTaskBizDto.class);
        // bookId 0 keeps every book of each reading, and userId 0 selects the teacher branch of
        // fillReleaseTaskBizInfo.
        teacherReadingReleaseBizDtos.stream().forEach(e -> fillReleaseTaskBizInfo(e, 0, 0));
        releaseDtoPage.setList(teacherReadingReleaseBizDtos);
        return releaseDtoPage;
    }

    /**
     * Fills one task row in place. userId above 0 marks a student row, copying sender, object,
     * receiver and end time from the parent release; otherwise the row is a teacher row whose id
     * is the release id, and readNum is the count of release tasks in status 1. bookId above 0
     * narrows the book list to that single book. Per-book counts depend on getRemainingTime: from
     * zero upward the row shows clock-in counts, below zero a student row also shows reader count
     * and top score.
     */
    private void fillReleaseTaskBizInfo(ReadingReleaseTaskBizDto releaseTaskBizDto, long bookId, long userId) {
        if (userId > 0) {//学生阅读任务列表
            ReleaseDto releaseDto = releaseBaseService.get(releaseTaskBizDto.getReleaseId());
            releaseTaskBizDto.setSenderId(releaseDto.getSenderId());
            releaseTaskBizDto.setObjectId(releaseDto.getObjectId());
            releaseTaskBizDto.setReceiverId(releaseDto.getReceiverId());
            releaseTaskBizDto.setEndTime(releaseDto.getEndTime());
        } else {//老师阅读任务列表
            List<ReleaseTaskDto> releaseTaskDtos =
                    releaseTaskBaseService.listByParam(new ReleaseTaskSearchParam(releaseTaskBizDto.getId(), 1));
            releaseTaskBizDto.setReadNum(releaseTaskDtos.size());
            // In the teacher branch the row was copied from a ReleaseDto, so its own id is the
            // release id and is mirrored into releaseId for the book links below.
            releaseTaskBizDto.setReleaseId(releaseTaskBizDto.getId());
        }

        //阅读项目
        ReadingDto readingDto = readingBaseService.get(releaseTaskBizDto.getObjectId());
        if (!Util.isEmpty(readingDto)) {
            releaseTaskBizDto.setReadId(readingDto.getId());
            releaseTaskBizDto.setName(readingDto.getName());
            releaseTaskBizDto.setClockFlag(readingDto.getClockFlag());
            releaseTaskBizDto.setTestFlag(readingDto.getTestFlag());
            releaseTaskBizDto.setReviewFlag(readingDto.getReviewFlag());
        }
        //老师信息
        UserDetailDto userDetailDto = userCacheService.getUserDetailDto(readingDto.getCreaterId());
        if (!Util.isEmpty(userDetailDto)) {
            releaseTaskBizDto.setTeacherName(userDetailDto.getFullName());
            releaseTaskBizDto.setAvatar(userDetailDto.getAvatar());
        }
        //班级信息
        ClassDto classDto = classCacheUtilService.getClassDto(releaseTaskBizDto.getReceiverId());
        // Student ids are fetched for the class size; classCount is set only when the class itself
        // is found.
        List<Long> sutdentIds = userCacheService.list4ClassStudent(releaseTaskBizDto.getReceiverId());
        if (!Util.isEmpty(classDto)) {
            releaseTaskBizDto.setClassName(classDto.getName());
            releaseTaskBizDto.setClassCount(sutdentIds.size());
        }
        //书单信息
        if (releaseTaskBizDto.getObjectId() > 0) {
            List<BookDto> bookDtos = bookBizService.getBookDetailByReadingId(releaseTaskBizDto.getObjectId());
            if (bookId > 0) { //如果有相应图书显示则只放回一本书
                bookDtos = bookDtos.stream().filter(e -> e.getId() == bookId).collect(Collectors.toList());
            }
            if (!Util.isEmpty(bookDtos)) {
                for (BookDto bookDto : bookDtos) {
                    bookDto.setReadId(readingDto.getId());
                    bookDto.setReleaseId(releaseTaskBizDto.getReleaseId());
                    //是否已经到了或者超过分发截至日期
                    if (releaseTaskBizDto.getRemainingTime() >= 0) {
                        //老师或者 任务未结束的情况显示的是打卡记录数
                        setBookClockNum(bookDto);//设置图书打卡数
                    }
                    //测试笔记数和参与测试人数
                    GeneraicTestStatisticsBizDto statisticsBizDto = testRecordStatisticsBizService.generaicStatistics(bookDto.getId(), releaseTaskBizDto.getReceiverId());
                    if (!Util.isEmpty(statisticsBizDto)) {
                        bookDto.setNoteNumber(statisticsBizDto.getNoteNumber());
                        bookDto.setTestNumber(statisticsBizDto.getCompleteUserNumber());
                        bookDto.setAvgGainScore(statisticsBizDto.getAvgGainScore());
                    }
                    if (userId > 0) {  //学生则设置打卡和测试标记
                        // Uses the task's own userId rather than the method argument; both refer
                        // to the student when called from the student paths.
                        setClockAndTestFlag(releaseTaskBizDto.getUserId(), bookDto);
                        bookDto.setReleaseId(releaseTaskBizDto.getReleaseId());
                        //分发结束才显示 --阅读人数+测试得到的最高分
                        if (releaseTaskBizDto.getRemainingTime() < 0) {
                            // Reading count and best score appear only once the release has ended
                            // (remaining time below zero).
                            setBookReadingNum(bookDto); //设置阅读人数
                            setMaxGainScore(releaseTaskBizDto.getUserId(), bookDto);//设置最高得分
                        }
                    }

                }
                releaseTaskBizDto.setBookDtos(bookDtos);
            }
        }
    }

    /**
     * Builds a study-record filter keyed by reading, book and release, with no user, so counts
     * cover every student of the release.
     */
    private StudyRecordSearchParam addSearchParam(long readingId, long bookId, long releaseId) {
        StudyRecordSearchParam searchParam = new StudyRecordSearchParam();
        searchParam.setReadingId(readingId);
        searchParam.setBookId(bookId);
        searchParam.setReleaseId(releaseId);
        return searchParam;
    }

    /**
     * Reads the clock-in count from the task statistics table rather than counting study records
     * directly; see getStudyRecordNum.
     */
    private void setBookClockNum(BookDto bookDto) {
        StudyRecordSearchParam searchParam = addSearchParam(bookDto.getReadId(), bookDto.getId(), bookDto.getReleaseId());
        //学习记录数 作为打卡数
        bookDto.setClockNum(getStudyRecordNum(searchParam));
    }

    /**
     * 删除分发的阅读任务
     */
    @Operation(value = OperTypeEnum.SIGN_STUDY, type = "delete")
    @Override
    public int deleteTask(long readId) {
        //删除阅读项目并更新阅读内容状态
        updateReadingAndContent(readId);
        //更新发布项目状态
        updateRelease(readId);
        //更新学习记录状态
        studyRecordBaseService.updateStudyRecordStatus(readId);
        // Always returns 1; any failure surfaces as an exception from the base services rather
        // than through the return value.
        return 1;
    }

    @Override
    public void adjustTaskTime(ReleaseUpdateParam updateParam) {
        // Only the release end time changes; release tasks and their statuses stay as they are.
        releaseBaseService.adjustReleaseEndTime(updateParam.getId(), updateParam.getEndTime());
    }

    @Override
    public Map<String, Object> list4StudentClock(StudyRecordSearchParam searchParam) {
        // Both lists default to empty so the map always holds lists and their sizes even when
        // nobody has clocked in.
        List<UserClockBizDto> userClockDtos = CollectionUtil.list();
        List<SimpleUserDetailDto> userNotClockDtos = CollectionUtil.list();
        //获取已打卡的学生Ids
        List<Long> stuIds = CollectionUtil.list();
        List<StudyRecordDto> studyRecordClockDtos = studyRecordBaseService.getStuClock(searchParam);
        //获取学生信息
        if (!Util.isEmpty(studyRecordClockDtos)) {
            // One id per clock-in record; the ids feed both the user lookup and the exclusion list
            // for the not-clocked query.
            stuIds = studyRecordClockDtos.stream().map(p -> p.getCreaterId()).collect(Collectors.toList());
            userClockDtos = setStudyUserInfo(studyRecordClockDtos, stuIds, searchParam);
        }
        //获取未打卡的学生Ids
        List<Long> ids = releaseTaskBaseService.getNotClockStuIds(searchParam, stuIds);
        // Skips the user lookup when every student has clocked in.
        if (ids.size() > 0) userNotClockDtos = userCacheService.getSimpleUserDetailDtos(ids);
        //封装信息
        Map<String, Object> map = new HashMap<>();
        map.put("userClockDtos", userClockDtos);
        // Counts are list sizes, so userClockNums counts clock-in records, which equals students
        // only when each student has one record.
        map.put("userClockNums", userClockDtos.size());
        map.put("userNotClockDtos", userNotClockDtos);
        map.put("userNotClockNums", userNotClockDtos.size());
        return map;
    }

    /**
     * 获取已打卡学生基本信息
     */
    private List<UserClockBizDto> setStudyUserInfo(List<StudyRecordDto> studyRecordClockDtos, List<Long> stuIds,
                                                   StudyRecordSearchParam searchParam) {
        // The map lets each record find its user by creator id without a search per record.
        List<SimpleUserDetailDto> studyUsers = userCacheService.getSimpleUserDetailDtos(stuIds);
        // Collectors.toMap throws IllegalStateException if the lookup returns two entries with the
        // same user id.
        Map<Long, SimpleUserDetailDto> studyUserMap = studyUsers.stream()
                .collect(Collectors.toMap(p -> p.getUserId(), p -> p));
        //打卡人数集合
        List<UserClockBizDto> userClockDtos = CollectionUtil.list();
        // Builds one entry per clock-in record, adding book name, harvest text and like data; one
        // book lookup and two like queries run per record.
        studyRecordClockDtos.stream().forEach(studyRecordDto -> {
            //获取学生的基本信息组合在UserClockBizDto中
            SimpleUserDetailDto detailDto = studyUserMap.get(studyRecordDto.getCreaterId());
            UserClockBizDto userClockBizDto = new UserClockBizDto();
            userClockBizDto.setClockTime(studyRecordDto.getCreateTime());
            // A creator id missing from the user lookup gives a null detailDto and a
            // NullPointerException here.
            userClockBizDto.setAvatar(detailDto.getAvatar());
            userClockBizDto.setUserId(detailDto.getUserId());
            userClockBizDto.setFullName(detailDto.getFullName());
            //获取图书的基本信息
            BookDto bookDto = bookBaseService.get(studyRecordDto.getBookId());
            userClockBizDto.setBookName(bookDto.getName());
            userClockBizDto.setClockId(studyRecordDto.getId());
            userClockBizDto.setHarvest(studyRecordDto.getHarvest());
            //给读书打卡添加点赞相关信息
            setLikeInfo(studyRecordDto, userClockBizDto, searchParam);
            //放入集合之中
            userClockDtos.add(userClockBizDto);
        });
        //降序排序
        userClockDtos.sort(Comparator.comparing(UserClockBizDto::getClockTime).reversed());
        return userClockDtos;
    }

    /**
     * 给读书打卡添加点赞相关信息
     */
    private void setLikeInfo(StudyRecordDto studyRecordDto, UserClockBizDto userClockBizDto,
                             StudyRecordSearchParam searchParam) {
        //当前用户是否已点赞过
        List<LikeDto> likeDtos = likeBaseService.listByParam(new LikeSearchParam(studyRecordDto.getId(),
                OperTypeEnum.SIGN_STUDY.intKey(), searchParam.getCurrentUserId()));
        // likeType stays at its default unless the current user has a like on this record under
        // the SIGN_STUDY type.
        if (!Util.isEmpty(likeDtos)) userClockBizDto.setLikeType(true);
        //该打卡记录获得的点赞数
        List<LikeDto> likeDtosList = likeBaseService.listByParam(
                new LikeSearchParam(studyRecordDto.getId(), OperTypeEnum.SIGN_STUDY.intKey()));
        userClockBizDto.setLikeCount(likeDtosList.size());
    }

    /**
     * 学生获取阅读任务列表
     */
    @Override

    public Page<ReadingReleaseTaskBizDto> list4StudentReadingTask(long userId, @NotValid int order, @Autowired int type, com.we.core.db.page.Page page) {
        // order and type are passed straight to the base query; this method does not interpret
        // them.
        Page releaseTaskDtoPage = releaseTaskBaseService.pagelist(userId, order, type, page);
        List<ReleaseTaskDto> taskDtoList = releaseTaskDtoPage.getList();
        // As with the teacher list, an empty page returns null.
        if (Util.isEmpty(taskDtoList)) {
            return null;
        }
        // 只保留阅读任务
        taskDtoList = taskDtoList.stream().filter(g -> g.getObjectType() == 1).collect(Collectors.toList());
        List<ReadingReleaseTaskBizDto> stuReadingTaskBizDtoList =
                BeanTransferUtil.toList(taskDtoList, ReadingReleaseTaskBizDto.class);
        // bookId 0 keeps all books, and the caller's userId, being above 0, selects the student
        // branch.
        stuReadingTaskBizDtoList.stream().forEach(e -> fillReleaseTaskBizInfo(e, 0, userId));

        // setList is chained here, so the returned value is whatever Page.setList returns.
        return releaseTaskDtoPage.setList(stuReadingTaskBizDtoList);
    }

    /**
     * 学生搜索获取阅读任务列表
     */
    @Override

    public Page<ReadingReleaseTaskBizDto> list4StudentReadingSearch(long userId, int order, @NotValid String content, com.we.core.db.page.Page page) {
        // Matches the keyword in content against the student's released tasks; rows come back as
        // flattened StudentReadingSearchDto objects.
        Page releaseSearchDtoPage = releaseTaskBaseService.searchlist(userId, order, content, page);
        // Null is returned when the page object itself is empty.
        if (Util.isEmpty(releaseSearchDtoPage)) {
            return null;
        }
        List<StudentReadingSearchDto> studentReadingSearchDtoList = releaseSearchDtoPage.getList();
        //组装
        fillReadingSearchInfo(studentReadingSearchDtoList, userId);
        return releaseSearchDtoPage.setList(studentReadingSearchDtoList);
    }

    /**
     * 学生根据任务id和书籍id获取任务信息
     */
    @Override
    public ReadingReleaseTaskBizDto studentReadingTaskById(long taskId, long bookId) {
        //查任务
        ReleaseTaskDto releaseTaskDto = releaseTaskBaseService.releaseTaskById(taskId);
        // A missing task is reported through ExceptionUtil.pEx instead of returning null.
        if (Util.isEmpty(releaseTaskDto)) {
            throw ExceptionUtil.pEx("任务信息不存在");
        }
        //将releaseTaskDto转换为ReadingReleaseTaskBizDto
        ReadingReleaseTaskBizDto releaseTaskBizDto =
                BeanTransferUtil.toObject(releaseTaskDto, ReadingReleaseTaskBizDto.class);
        // bookId above 0 narrows the book list to the requested book; the task's userId selects
        // the student branch.
        fillReleaseTaskBizInfo(releaseTaskBizDto, bookId, releaseTaskBizDto.getUserId());
        //未读任务更新状态
        if (releaseTaskDto.getStatus() == 0) {
            releaseTaskBaseService.adjustTaskStatus(releaseTaskDto.getReleaseId(), releaseTaskDto.getUserId());
        }
        return releaseTaskBizDto;
    }

    /**
     * 老师查看阅读任务已读未读用户及人数的集合
     */
    @Override
    public Object readingStatusStatistics(long releaseId) {
        // All four lists start empty so both groups and their counts appear in the map even when a
        // query returns nothing.
        Map<String, Object> map = new HashMap<>();
        //获取已读的学生userId及信息
        List<Long> stuReadIds = CollectionUtil.list();
        //获取未读的学生userId及信息
        List<Long> stuNotReadIds = CollectionUtil.list();
        //获取已读未读用户信息--默认为空
        List<SimpleUserDetailDto> userReadDtos = CollectionUtil.list();
        List<SimpleUserDetailDto> userNotReadDtos = CollectionUtil.list();
        // Status 1 holds students who have opened the release, status 0 those who have not.
        List<ReleaseTaskDto> releaseTaskDtoList = releaseTaskBaseService.listByParam(
                new ReleaseTaskSearchParam(releaseId, 1));
        if (!Util.isEmpty(releaseTaskDtoList)) {
            stuReadIds = releaseTaskDtoList.stream().map(p -> p.getUserId()).collect(Collectors.toList());
            userReadDtos = userCacheService.getSimpleUserDetailDtos(stuReadIds);
        }
        List<ReleaseTaskDto> releaseTaskDtos = releaseTaskBaseService.listByParam(
                new ReleaseTaskSearchParam(releaseId, 0));
        if (!Util.isEmpty(releaseTaskDtos)) {
            stuNotReadIds = releaseTaskDtos.stream().map(p -> p.getUserId()).collect(Collectors.toList());
            userNotReadDtos = userCacheService.getSimpleUserDetailDtos(stuNotReadIds);
        }
        //封装结果集合
        map.put("userReadDtos", userReadDtos);
        map.put("userReadNums", userReadDtos.size());
        map.put("userNotReadDtos", userNotReadDtos);
        // userReadNums is the size of the user detail list, while userNotReadNums is the size of
        // the id list.
        map.put("userNotReadNums", stuNotReadIds.size());
        return map;
    }

    /**
     * 教师端任务分发--获取分发任务信息的统计
     */
    @Override
    public Object studentClockStatistical(StudyRecordSearchParam searchParam) {
        // Combines the clock-in statistics for the release with its size and time window for the
        // teacher view.
        Map<String, Object> map = new HashMap<>();
        //获取分发任务的信息,得到releaseTime,endTime
        ReleaseDto releaseDto = releaseBaseService.get(searchParam.getReleaseId());
        // The release must exist; its release and end times are the window of the statistics.
        if (Util.isEmpty(releaseDto)) {
            throw ExceptionUtil.pEx("任务信息不存在");
        }
        //获取任务包含的学生信息
        List<ReleaseTaskDto> releaseTaskDtos = releaseTaskBaseService.listByParam(
                new ReleaseTaskSearchParam(searchParam.getReleaseId()));
        List<StudyRecordDto> studyRecordClockDtos = studyRecordBaseService.getStuClockStatistical(searchParam);
        //封装结果集合
        map.put("userClockDtos", studyRecordClockDtos);
        map.put("userClockSum", releaseTaskDtos.size());
        map.put("releaseTime", releaseDto.getReleaseTime());
        map.put("endTime", releaseDto.getEndTime());
        return map;
    }

    /**
     * 获取任务的详情
     */
    @Override
    public Object getReleaseDetailMore(long releaseId) {
        // Collects the classes of every release of the same reading, not just this release's
        // class.
        List<ClassDto> classDtos = CollectionUtil.list();
        ReleaseDto releaseDto = releaseBaseService.getReleaseDetail(releaseId);
        if (Util.isEmpty(releaseDto)) {
            throw ExceptionUtil.pEx("任务信息不存在");
        }
        //将releaseDto转换为ReadingReleaseTaskBizDto
        ReadingReleaseTaskBizDto readingReleaseTaskBizDto =
                BeanTransferUtil.toObject(releaseDto, ReadingReleaseTaskBizDto.class);
        //获得任务的已分发天数和计划天数
        readingReleaseTaskBizDto.setNowDay(daysBetween(releaseDto.getReleaseTime(), new Date()) + 1);
        // Same inclusive counting for the whole plan, from release time to end time.
        readingReleaseTaskBizDto.setPlanDay(DateUtil.daysBetween(releaseDto.getReleaseTime(), releaseDto.getEndTime()) + 1);
        //获取阅读项目的标记
        ReadingDto readingDto = readingBaseService.get(releaseDto.getObjectId());
        // The reading flags come from the reading row, since the release itself does not carry
        // them.
        readingReleaseTaskBizDto.setReviewFlag(readingDto.getReviewFlag());
        readingReleaseTaskBizDto.setTestFlag(readingDto.getTestFlag());
        readingReleaseTaskBizDto.setClockFlag(readingDto.getClockFlag());
        //获取该阅读项目的所有分发
        ReleaseSearchParam releaseSearchParam = new ReleaseSearchParam();
        releaseSearchParam.setObjectId(readingDto.getId());
        // Searching by object id finds every class release of this reading, so a reading sent to
        // three classes yields three receiver ids.
        List<ReleaseDto> releaseDtos = releaseBaseService.listByParam(releaseSearchParam);
        List<Long> classIds = releaseDtos.stream().map(p -> p.getReceiverId()).collect(Collectors.toList());
        //获取该任务所属班级的信息
        if (classIds.size() > 0) {
            // classDtos is shared across iterations, so setClassDtos ends up holding all the
            // classes; setting it each time has no other effect.
            classIds.stream().forEach(e -> {
                ClassDto classDto = classCacheUtilService.getClassDto(e);
                classDtos.add(classDto);
                readingReleaseTaskBizDto.setClassDtos(classDtos);
            });
        }
        //获取老师信息
        UserDetailDto userDetailDto = userCacheService.getUserDetailDto(releaseDto.getCreaterId());
        // Only the full name of the release creator is copied.
        readingReleaseTaskBizDto.setTeacherName(userDetailDto.getFullName());
        List<BookDto> bookDtos = bookBizService.getBookDetailByReadingId(releaseDto.getObjectId());
        if (!Util.isEmpty(bookDtos)) {
            // Every book gets the release and reading ids so callers can follow links from the
            // book back to this task.
            bookDtos.forEach(p -> {
                p.setReleaseId(releaseId);
                p.setReadId(releaseDto.getObjectId());
            });
        }
        readingReleaseTaskBizDto.setBookDtos(bookDtos);
        return readingReleaseTaskBizDto;
    }

    /**
     * 求前后分两个时间的天数差
     */
    public static int daysBetween(Date datePre, Date dateLatter) {
        //获取俩个时间的天数
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        String pre = simpleDateFormat.format(datePre);
        String later = simpleDateFormat.format(dateLatter);
        return DateUtil.daysBetween(pre, later);
    }

    /**
     * 设置书单item信息
     */
    private void fillReadingSearchInfo(List<StudentReadingSearchDto> studentReadingSearchDtoList, long userId) {
        // Each search row is enriched in place with class name and size, then a BookDto built from
        // the row's flattened book columns.
        for (StudentReadingSearchDto readingSearchDto : studentReadingSearchDtoList) {
            //封装班级信息
            ClassDto classDto = classCacheUtilService.getClassDto(readingSearchDto.getReceiverId());
            List<Long> sutdentIds = userCacheService.list4ClassStudent(readingSearchDto.getReceiverId());
            // classCount is set only when the class is found, even though the student list is
            // fetched either way.
            if (!Util.isEmpty(classDto)) {
                readingSearchDto.setClassName(classDto.getName());
                readingSearchDto.setClassCount(sutdentIds.size());
            }

            //封装图书信息
            BookDto bookDto = new BookDto();
            // Copies the flat book fields into a fresh BookDto and then lets bookBizService fill
            // the cover URL from coverPath.
            setBookOtherInfo(bookDto, readingSearchDto);
            //是否到了或者超过分发截至日期
            setBookStatisticsInfo(userId, bookDto, readingSearchDto.getRemainingTime());
            //设置图书信息
            readingSearchDto.setBookDto(bookDto);
        }
    }

    /**
     * Unlike the task list path, the search path also shows the student's own note count and score
     * once the release has ended; clock and test flags are set in both cases.
     */
    private void setBookStatisticsInfo(long userId, BookDto bookDto, int remainingTime) {
        // Zero or more remaining time counts as not ended, matching fillReleaseTaskBizInfo.
        if (remainingTime >= 0) {
            //老师或者 任务未结束的情况显示的是打卡记录数
            setBookClockNum(bookDto);//设置图书打卡数
        } else {
            //分发结束才显示个人笔记数和得分
            setUserNoteNumberAndGainScore(userId, bookDto);
            //分发结束才显示 --阅读人数+测试得到的最高分
            setBookReadingNum(bookDto); //设置阅读人数
            setMaxGainScore(userId, bookDto);//设置最高得分
        }
        setClockAndTestFlag(userId, bookDto);
    }

    /**
     * 查询这本书的班级
     */
    @Override
    public List<ClassDto> getClassId(long bookId, long userId) {
        // Returns an empty list instead of null when the book was never released to a class by
        // this user.
        List<ClassDto> classDtoslist = CollectionUtil.list();
        List<Long> classIds =
                releaseBaseService.getClassIdBy(bookId, userId);
        if (!Util.isEmpty(classIds)) {
            classDtoslist = classCacheUtilService.getClassDtos(classIds);
        }
        return classDtoslist;
    }


    /**
     * 按书单被收录的次数降序返回图书
     */
    @Override
    public List<BookBizDto> listOrderByContentNum() {
        // Each row is a map whose "id" key holds a book id; the rows come back ordered by how many
        // reading lists include the book, and that order is kept.
        List<Map<String, Long>> searchList = readingContentBaseService.listOrderByContentNum();
        List<BookBizDto> bookDtos = CollectionUtil.list();
        if (!Util.isEmpty(searchList)) {
            searchList.stream().forEach(
                    item -> {
                        // A row without "id" fails with a NullPointerException on unboxing to
                        // long.
                        long id = item.get("id");
                        BookDto bookDto = bookBaseService.get(id);
                        BookBizDto bookBizDto = BeanTransferUtil.toObject(bookDto, BookBizDto.class);
                        // Fills the extra book properties on each converted DTO, one lookup per
                        // book.
                        bookBizService.setBookPropertyInfo(bookBizDto);
                        bookDtos.add(bookBizDto);
                    });
            return bookDtos;
        }
        // Empty results yield null, not an empty list.
        return null;
    }


    /**
     * Uses the student's own gain score from the personal statistics as the book's maxGainScore.
     */
    private void setMaxGainScore(long userId, BookDto bookDto) {
        PersonalTestStatisticsBizDto personalBizDto =
                testRecordStatisticsBizService.personalStatistics(userId, bookDto.getId());
        if (!Util.isEmpty(personalBizDto)) {
            bookDto.setMaxGainScore(personalBizDto.getMyGainScore());
        }
    }

    /**
     * 获取个人笔记次数，个人得分
     */
    private void setUserNoteNumberAndGainScore(long userId, BookDto bookDto) {
        // Both values stay unset when no personal statistics exist for this student and book.
        PersonalTestStatisticsBizDto statisticsBizDto = testRecordStatisticsBizService.personalStatistics(userId, bookDto.getId());
        if (!Util.isEmpty(statisticsBizDto)) {
            bookDto.setMyNoteNumber(statisticsBizDto.getMyNoteNumber());
            bookDto.setMyGainScore(statisticsBizDto.getMyGainScore());
        }
    }

    /**
     * 设置阅读人数
     */
    private void setBookReadingNum(BookDto bookDto) {
        // userNumber from the per-book statistics row becomes the reading count; with no row the
        // count stays unset.
        BookStatisticsNumDto info =
                bookStatisticsNumBaseService.getOneByParam(new BookStatisticsNumSearchParam(bookDto.getId()));
        if (!Util.isEmpty(info)) {
            bookDto.setReadingNum(info.getUserNumber());
        }
    }

    /**
     * 设置打卡标记（0--未打卡；1--已打卡）与测试标记
     */
    private void setClockAndTestFlag(long userId, BookDto bookDto) {
        // The filter is scoped to one student, book, release and reading, so a clock-in for the
        // same book in another release does not count.
        StudyRecordSearchParam studyRecordSearchParam =
                getUserClockSearchParam(userId, bookDto.getId(), bookDto.getReleaseId(), bookDto.getReadId());
        int flag = studyRecordBaseService.getUserClockFlag(studyRecordSearchParam);
        // Any non-zero result from the base service is normalised to 1, so 3 also becomes 1.
        bookDto.setClockFlag(flag == 0 ? 0 : 1);
        // The third argument to checkTestAuth is 0 here.
        bookDto.setTestFlag(testRecordBizService.checkTestAuth(userId, bookDto.getId(), 0));
    }

    private int getStudyRecordNum(StudyRecordSearchParam searchParam) {
        // BeanTransferUtil copies the matching properties (reading, book and release ids) into the
        // statistics search type.
        TaskStudyStatisticsSearchParam taskStudyStatisticsSearchParam =
                BeanTransferUtil.toObject(searchParam, TaskStudyStatisticsSearchParam.class);
        return getTodayStudyRecordNum(taskStudyStatisticsSearchParam);

    }

    /**
     * 获取当天学习记录数目
     */
    private int getTodayStudyRecordNum(TaskStudyStatisticsSearchParam searchParam) {
        // Defaults to 0 so a task with no statistics row reports zero clock-ins.
        int num = 0;
        TaskStudyStatisticsDto info = taskStudyStatisticsBaseService.getInfo(searchParam);
        if (!Util.isEmpty(info)) {
            num = info.getStudyRecordNumber();
        }
        return num;
    }

    /**
     * Maps the flattened search columns onto the BookDto; the cover URL must be resolved after
     * coverPath is set.
     */
    private void setBookOtherInfo(BookDto bookDto, StudentReadingSearchDto readingSearchDto) {
        bookDto.setId(readingSearchDto.getBookId());
        bookDto.setName(readingSearchDto.getBookName());
        bookDto.setAuthor(readingSearchDto.getAuthor());
        bookDto.setPublishHouse(readingSearchDto.getPublishHouse());
        bookDto.setDiffTypeId(readingSearchDto.getDiffTypeId());
        bookDto.setReadId(readingSearchDto.getReadId());
        bookDto.setReleaseId(readingSearchDto.getReleaseId());
        bookDto.setCoverPath(readingSearchDto.getCoverPath());
        bookDto.setPageNumber(readingSearchDto.getPageNumber());
        bookBizService.setBookCoverUrl(bookDto);


    }

    /**
     * Unlike addSearchParam, this filter includes the user id, so it checks one student's
     * clock-in.
     */
    private StudyRecordSearchParam getUserClockSearchParam(long userId, long bookId, long releaseId, long readingId) {
        StudyRecordSearchParam studyRecordSearchParam = new StudyRecordSearchParam();
        studyRecordSearchParam.setUserId(userId);
        studyRecordSearchParam.setBookId(bookId);
        studyRecordSearchParam.setReleaseId(releaseId);
        studyRecordSearchParam.setReadingId(readingId);
        return studyRecordSearchParam;
    }

    /**
     * Both the class-level releases and the per-student tasks of the reading are updated by
     * reading id.
     */
    private void updateRelease(long readId) {
        releaseBaseService.updateReleaseStatus(readId);
        releaseTaskBaseService.updateTaskStatus(readId);
    }

    /**
     * The reading row is deleted while its content rows only change status.
     */
    private void updateReadingAndContent(long readId) {
        readingBaseService.delete(readId);
        readingContentBaseService.updateContentStatus(readId);
    }


    /**
     * 阅读任务-分发任务给班级班级,班级下学生
     */
    private void release(ReadingDto readingDto, ReadingContentBizAddParam param) {
        // Collects one ReleaseAddParam per class so all class releases and their student tasks are
        // written in a single batch call.
        List<ReleaseAddParam> releaseList = CollectionUtil.list();
        ReleaseAddParam releaseAddParam = null;
        //给每个选中的班级分发任务
        for (long classId : param.getClassIds()) {
            //每个班级单独一个任务
            releaseAddParam = new ReleaseAddParam();
            //发送给班级的任务
            addRelease(classId, readingDto.getId(), param, releaseAddParam);
            //获取班级下所有学生的集合
            List<Long> stuList = userCacheService.list4ClassStudent(classId);
            // A class with no students gets no release at all, so it is absent from the batch.
            if (!Util.isEmpty(stuList)) {
                //阅读任务-分发任务给学生
                releaseAddParam.setReleaseTaskAddParamList(addReleaseTask(stuList));
                releaseList.add(releaseAddParam);
            }
        }
        //批量插入发布任务信息
        releaseBizService.addBatch(releaseList);
    }

    /**
     * 记录班级阅读习惯
     */
    private void addClassAndStudentReadingHabits(long[] classIds, long teacherId) {
        // One habit row per selected class, each recording the teacher as creator; duplicate class
        // ids produce duplicate rows.
        List<ClassStatisticsAddParam> classStatisticsAddParamList = CollectionUtil.list();
        ClassStatisticsAddParam classStatisticsAddParam = null;
        for (long classId : classIds) {
            classStatisticsAddParam = new ClassStatisticsAddParam();
            classStatisticsAddParam.setClassId(classId);
            classStatisticsAddParam.setCreaterId(teacherId);
            classStatisticsAddParamList.add(classStatisticsAddParam);
        }
        releaseBizService.addHabitsStatisticsBatch(classStatisticsAddParamList);
    }

    /**
     * Builds one statistics parameter per student id with only the user id set, keeping the list
     * order.
     */
    private List<StudentStatisticsAddParam> addStudentStatistic(List<Long> stuList) {
        List<StudentStatisticsAddParam> studentStatisticsAddParamList = CollectionUtil.list();
        StudentStatisticsAddParam studentStatisticsAddParam = null;
        for (Long id : stuList) {
            studentStatisticsAddParam = new StudentStatisticsAddParam();
            studentStatisticsAddParam.setUserId(id);
            studentStatisticsAddParamList.add(studentStatisticsAddParam);
        }
        return studentStatisticsAddParamList;
    }


    /**
     * 阅读任务-分发任务给学生
     */
    private List<ReleaseTaskAddParam> addReleaseTask(List<Long> stuList) {
        // One task per student, typed as a reading task (object type 1); the release id is not set
        // here, so the batch insert must link tasks to their release.
        List<ReleaseTaskAddParam> releaseTaskAddParamList = CollectionUtil.list();
        ReleaseTaskAddParam releaseTaskAddParam = null;
        for (Long id : stuList) {
            releaseTaskAddParam = new ReleaseTaskAddParam();
            releaseTaskAddParam.setObjectType(1);
            //学生id
            releaseTaskAddParam.setUserId(id);
            releaseTaskAddParamList.add(releaseTaskAddParam);
        }
        return releaseTaskAddParamList;
    }

    /**
     * 发送给班级的任务
     */
    private void addRelease(long classId, long readId, ReadingContentBizAddParam param, ReleaseAddParam releaseAddParam) {
        // Sender and receiver types are both 1, with the teacher as sender and the class as
        // receiver; the release time is the moment of the call, while the end time comes from the
        // request.
        releaseAddParam.setSenderId(param.getTeacherId());
        releaseAddParam.setSenderType(1);
        releaseAddParam.setReceiverId(classId);
        releaseAddParam.setReceiverType(1);
        releaseAddParam.setObjectId(readId);
        releaseAddParam.setObjectType(1);
        releaseAddParam.setReleaseTime(new Timestamp(new Date().getTime()));
        releaseAddParam.setEndTime(param.getEndTime());
        releaseAddParam.setCreaterId(param.getTeacherId());
    }

    /**
     * 新增阅读内容
     */
    private void addReadingContent(ReadingDto readingDto, ReadingContentBizAddParam param) {
        // Builds one content row per book id in request order; orderNo is the array index, so the
        // first book gets 0.
        List<ReadingContentAddParam> addParamList = CollectionUtil.list();
        for (int i = 0; i < param.getBookIds().length; i++) {
            ReadingContentAddParam contentAddParam = new ReadingContentAddParam();
            contentAddParam.setReadingId(readingDto.getId());
            contentAddParam.setContentId(param.getBookIds()[i]);
            // Content type 1 marks the content id as a book id, and selectFlag starts at 0 for
            // every row.
            contentAddParam.setContentType(1);
            contentAddParam.setOrderNo(i);
            contentAddParam.setSelectFlag(0);
            contentAddParam.setCreaterId(param.getTeacherId());
            addParamList.add(contentAddParam);
        }
        readingContentBaseService.addBatch(addParamList);
    }

    /**
     * 新增阅读任务
     */
    private ReadingDto addReading(ReadingContentBizAddParam param) {
        ReadingAddParam addParam = new ReadingAddParam();
        // The task name comes from today's date; Calendar.MONTH is zero-based, hence the +1, so 5
        // March gives "3月5日阅读任务".
        Calendar calendar = Calendar.getInstance();
        addParam.setName((calendar.get(Calendar.MONTH) + 1) + "月" + calendar.get(Calendar.DAY_OF_MONTH) + "日阅读任务");
        addParam.setIntro("");
        addParam.setCreaterId(param.getTeacherId());
        addParam.setClockFlag(param.getClockFlag());
        addParam.setTestFlag(param.getTestFlag());
        addParam.setReviewFlag(param.getReviewFlag());
        // The returned DTO is what the rest of addAndRelease uses for the reading id.
        return readingBaseService.addOne(addParam);
    }
}
