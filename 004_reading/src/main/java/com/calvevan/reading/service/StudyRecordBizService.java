/*
 * Records a student's daily sign-in for a book and serves the views built on those records.
 * addStudyRecord runs a fixed chain: it rejects the sign-in if the linked activity has ended or
 * the user already signed in today, inserts the record, attaches an optional picture, bumps
 * two-hour-slot counters for the student and each of their classes, adds one to the task reading
 * count, and logs the user's book read. The read methods fetch records through the base services
 * and fill in book details, test results, terms, categories, friendly file URLs, author details, a
 * day index and like state. The statistics helpers keep no state of their own: the student and
 * class DTOs are passed by reference, so statisticsUser's in-place increments are what the later
 * add and update calls store.
 */
package com.calvevan.reading.service;

import com.calvevan.reading.annotation.Operation;
import com.calvevan.reading.dto.BookDto;
import com.calvevan.reading.dto.BookTermRelateDto;
import com.calvevan.reading.dto.ClassStatisticsDto;
import com.calvevan.reading.dto.LikeDto;
import com.calvevan.reading.dto.ReleaseDto;
import com.calvevan.reading.dto.StudentStatisticsDto;
import com.calvevan.reading.dto.StudyRecordDto;
import com.calvevan.reading.dto.TestStatisticsDto;
import com.calvevan.reading.enums.EnclosureFileTypeEnum;
import com.calvevan.reading.enums.EnclosureFromTypeEnum;
import com.calvevan.reading.param.EnclosureAddParam;
import com.calvevan.reading.param.StudyRecordAddParam;
import com.calvevan.reading.param.StudyRecordBizAddParam;
import com.calvevan.reading.param.StudyRecordSearchParam;
import com.calvevan.reading.param.TaskStudyStatisticsAddParam;
import com.calvevan.reading.param.classStatistics.ClassStatisticsSearchParam;
import com.calvevan.reading.param.classStatistics.ClassStatisticsUpdateParam;
import com.calvevan.reading.param.like.LikeSearchParam;
import com.calvevan.reading.param.studentStatistics.StudentStatisticsAddParam;
import com.calvevan.reading.param.studentStatistics.StudentStatisticsSearchParam;
import com.calvevan.reading.param.studentStatistics.StudentStatisticsUpdateParam;
import com.tfedu.fileserver.service.FilePathService;
import com.we.base.classes.dto.ClassDto;
import com.we.base.common.enums.reading.ReadingTermEnum;
import com.we.base.common.enums.record.OperTypeEnum;
import com.we.base.user.dto.UserDetailDto;
import com.we.base.utils.bean.BeanTransferUtil;
import com.we.core.common.util.DateUtil;
import com.we.core.common.util.ExceptionUtil;
import com.we.core.common.util.Util;
import com.we.service.UserCacheService;

import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import net.calvevan.activity.dto.ActivityDto;
import net.calvevan.activity.service.IActivityBaseService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class StudyRecordBizService implements IStudyRecordBizService {


    @Autowired
    private IStudyRecordBaseService studyRecordBaseService;
    @Autowired
    private IEnclosureBizService enclosureBizService;
    @Autowired
    private IClassStatisticsBaseService classStatisticsBaseService;
    @Autowired
    private IStudentStatisticsBaseService studentStatisticsBaseService;
    @Autowired
    private IBookBaseService bookBaseService;
    @Autowired
    private IBookBizService bookBizService;
    @Autowired
    private ITestStatisticsBaseService testStatisticsBaseService;
    @Autowired
    private IBookTermRelateBaseService bookTermRelateBaseService;
    @Autowired
    private IBookCategoryBaseService bookCategoryBaseService;
    @Autowired
    private ITaskStudyStatisticsBaseService taskStudyStatisticsBaseService;
    @Autowired
    private UserCacheService userCacheService;
    @Autowired
    private FilePathService filePathService;
    @Autowired
    private ILikeBizService likeBizService;
    @Autowired
    private IUserReadBizService userReadBizService;
    @Autowired
    private IReleaseBaseService releaseBaseService;
    @Autowired
    private ILikeBaseService likeBaseService;
    @Autowired
    private IActivityBaseService activityBaseService;

    /**
     * 签读/签写
     *
     * @param param
     * @return
     */

    @Override
    @Operation(OperTypeEnum.SIGN_STUDY)
    public StudyRecordDto addStudyRecord(StudyRecordBizAddParam param) {
        //判断当前活动时间是否结束
        if(0 < param.getActivityId() && checkActivity(param.getActivityId())){
            // Reached only for a positive activity id whose activity exists and has ended; an id
            // of 0 or less, or an activity that can't be found, lets the sign-in go on.
            throw ExceptionUtil.bEx("活动已结束！！！");
        }

        // The duplicate check runs before anything is written, so a rejected sign-in leaves no
        // record, enclosure or counter change behind.
        this.checkStudyRecord(param);
        // The insert has to come before the later steps, because saveEnclosure needs the new
        // record's id and addPeriodStatistics reads the record's create time.
        StudyRecordDto studyRecordDto = studyRecordBaseService.addOne(BeanTransferUtil.toObject(param, StudyRecordAddParam.class));
        this.saveEnclosure(param, studyRecordDto);

        //统计班级学生签读量
        this.addPeriodStatistics(param, studyRecordDto);
        //增加阅读进度记录签读量
        taskStudyStatisticsBaseService.incrNum(this.getTaskStudyStatisticsAddParam(param));
        //新增用户阅读图书记录
        userReadBizService.addUserRead(param.getCreaterId(),param.getBookId());
        // The later steps only read this DTO, so the caller gets exactly what addOne returned.
        return studyRecordDto;
    }

    /**
     * 校验发布活动是否结束
     * @param activityId
     * @return
     */
    private boolean checkActivity(long activityId){
        // Repeats the caller's guard so a non-positive id returns false without a lookup.
        if(0 < activityId){
            ActivityDto activityDto = activityBaseService.get(activityId);
            if(!Util.isEmpty(activityDto)){
                // Counts as ended when millisBetween(now, endTime) is negative. Example: with an
                // end time of 10:00 and a current time of 11:00, it returns -3,600,000, so the
                // method returns true.
                if(0 > DateUtil.millisBetween(new Date(),activityDto.getEndTime())){
                    return true;
                }
            }
        }
        return false;
    }


    /**
     * 修改班级和学生阅读数据统计
     *
     * @param param
     * @param studyRecordDto
     */
    // Synchronized, so sign-ins of one class at the same time can't read the same counters and
    // lose an increment.
    private synchronized void addPeriodStatistics(StudyRecordBizAddParam param, StudyRecordDto studyRecordDto) {
        // Works out the two-hour slot of the day from the milliseconds between today's midnight
        // and the record's create time. Example: for 13:30, 48,600,000 ms / 1000 / 60 / 60 = 13
        // hours, / 2 = 6, + 1 = slot 7, which covers 12:00–13:59. Slots 1–12 cover the whole day.
        // A value outside that range matches no case in statisticsUser, so no counter changes.
        int period = (int) DateUtil.millisBetween(DateUtil.nowDateString() + " 00:00:00", DateUtil.Date2String(studyRecordDto.getCreateTime())) / 1000 / 60 / 60 / 2 + 1;
        // This may be empty for a student who has never signed in; updateStudentPeriodStatistic
        // then adds a new row instead of updating one.
        StudentStatisticsDto studentStatisticsDto = studentStatisticsBaseService.selectByParam(new StudentStatisticsSearchParam(param.getCreaterId()));
        List<ClassDto> classDtos = userCacheService.list4Class(param.getCreaterId());
        // A student can belong to several classes, and each of their statistics rows gets the same
        // increment.
        List<Long> classIds = classDtos.stream().map(e -> e.getId()).collect(Collectors.toList());
        List<ClassStatisticsDto> classStatisticsDtos = classStatisticsBaseService.listByParam(new ClassStatisticsSearchParam(classIds));
        // Increments the student row and the class DTOs in the list in place; only the student row
        // is saved inside this call.
        this.updateStudentPeriodStatistic(param, period, studentStatisticsDto, classStatisticsDtos);
        for (ClassStatisticsDto classStatisticsDto : classStatisticsDtos) {
            // Saves the class counters changed above. Class rows are only updated here, never
            // added, unlike the student row.
            classStatisticsBaseService.updateOne(BeanTransferUtil.toObject(classStatisticsDto, ClassStatisticsUpdateParam.class));
        }
    }

    /**
     * 统计学生时间段数据量
     *
     * @param param
     * @param period
     * @param studentStatisticsDto
     * @param classStatisticsDtos
     */
    private void updateStudentPeriodStatistic(StudyRecordBizAddParam param, int period, StudentStatisticsDto studentStatisticsDto, List<ClassStatisticsDto> classStatisticsDtos) {
        //学生(班级)时段统计
        // 如果学生为空，则新增学生数据
        if (Util.isEmpty(studentStatisticsDto)) {
            // A new student DTO gets only its user id before counting, so the added row holds this
            // first sign-in in its slot.
            studentStatisticsDto = new StudentStatisticsDto();
            studentStatisticsDto.setUserId(param.getCreaterId());
            this.statisticsUser(studentStatisticsDto, classStatisticsDtos, period);
            studentStatisticsBaseService.addOne(BeanTransferUtil.toObject(studentStatisticsDto, StudentStatisticsAddParam.class));
        } else {
            this.statisticsUser(studentStatisticsDto, classStatisticsDtos, period);
            studentStatisticsBaseService.updateOne(BeanTransferUtil.toObject(studentStatisticsDto, StudentStatisticsUpdateParam.class));
        }
    }

    /**
     * 保存签读/签写的附件
     *
     * @param param
     * @param studyRecordDto
     */
    private void saveEnclosure(StudyRecordBizAddParam param, StudyRecordDto studyRecordDto) {
        // With no picture path, no enclosure row is written and the sign-in stands alone.
        if (!Util.isEmpty(param.getPath())) {
            EnclosureAddParam enclosureAddParam = new EnclosureAddParam();
            // Links the picture to the record just inserted; fromType SIGN together with this id
            // is what ties the enclosure to this sign-in.
            enclosureAddParam.setFromId(studyRecordDto.getId());
            enclosureAddParam.setFromType(EnclosureFromTypeEnum.SIGN.intKey());
            enclosureAddParam.setFileType(EnclosureFileTypeEnum.PICTURE.intKey());
            enclosureAddParam.setPath(param.getPath());
            // The enclosure name is SIGN's value rather than a file name taken from the request.
            enclosureAddParam.setName(EnclosureFromTypeEnum.SIGN.value());
            enclosureBizService.addOne(enclosureAddParam);
        }
    }

    /**
     * 判断今天是否已打卡
     *
     * @param param
     */

    private void checkStudyRecord(StudyRecordBizAddParam param) {
        // Uses the request's own fields as search criteria, so the lookup is for the latest
        // matching record of the same sign-in request.
        StudyRecordSearchParam studyRecordSearchParam = (StudyRecordSearchParam) BeanTransferUtil.toObject(param, StudyRecordSearchParam.class);
        StudyRecordDto oneStudyRecord = studyRecordBaseService.getOneStudyRecord(studyRecordSearchParam);
        // A duplicate is a found record whose create time has the same DateUtil.getDay value as
        // now; an empty result always passes.
        if (!Util.isEmpty(oneStudyRecord) && DateUtil.getDay(oneStudyRecord.getCreateTime()) ==
                DateUtil.getDay(DateUtil.nowDate())) {
            // Thrown before the insert, so the first sign-in of the day stays the only one.
            throw ExceptionUtil.bEx("今天已打卡，请勿重复打卡！！！");
        }
    }

    /**
     * 获取任务阅读所需参数
     *
     * @param param
     * @return
     */
    public TaskStudyStatisticsAddParam getTaskStudyStatisticsAddParam(StudyRecordBizAddParam param) {
        // Public so the same parameters can be built outside addStudyRecord; it copies only the
        // reading, release and book ids.
        TaskStudyStatisticsAddParam taskStudyStatisticsAddParam = new TaskStudyStatisticsAddParam();
        taskStudyStatisticsAddParam.setReadingId(param.getReadingId());
        taskStudyStatisticsAddParam.setReleaseId(param.getReleaseId());
        taskStudyStatisticsAddParam.setBookId(param.getBookId());
        // A count of 1 per call makes each sign-in add exactly one to the task's reading count
        // through incrNum.
        taskStudyStatisticsAddParam.setStudyRecordNumber(1);
        // The create and update times come from two separate new Date() calls, so they can differ
        // by the moment between them.
        taskStudyStatisticsAddParam.setCreateTime(DateUtil.Date2String(new Date()));
        taskStudyStatisticsAddParam.setUpdateTime(DateUtil.Date2String(new Date()));
        return taskStudyStatisticsAddParam;
    }


    /**
     * 获取签读进度
     *
     * @param param
     * @return
     */
    @Override
    public StudyRecordDto ownReadingClockProgress(StudyRecordSearchParam param) {
        // Starts empty. With no signed books, readNum, wordNum and bookDtos stay unset and
        // clockNum is returned as 0.
        StudyRecordDto studyRecordDto = new StudyRecordDto();
        List<BookDto> bookDtos = null;
        int clockNum = 0;
        // The returned ids are used as book ids: they are counted for readNum, summed for wordNum
        // and loaded as books.
        List<Long> ownClockReadId = studyRecordBaseService.getOwnClockReadNum(param);
        if (ownClockReadId.size() > 0) {
            studyRecordDto.setReadNum(ownClockReadId.size());
            studyRecordDto.setWordNum(bookBaseService.getWordnumber(ownClockReadId));
            bookDtos = bookBaseService.listByIds(ownClockReadId);
        }
        if (bookDtos != null && bookDtos.size() > 0) {
            for (BookDto bookDto : bookDtos) {
                // Best score and shortest time are copied only when this user has test statistics
                // for the book.
                TestStatisticsDto testStatisticsDto = testStatisticsBaseService.getInfo(bookDto.getId(), param.getUserId());
                if (testStatisticsDto != null) {
                    bookDto.setMaxGainScore(testStatisticsDto.getMaxGainScore());
                    bookDto.setMinUseTime(testStatisticsDto.getMinUseTime());
                }
                List<BookTermRelateDto> list = bookTermRelateBaseService.list(bookDto.getId());
                if (list.size() > 0) {
                    // Only the first term relation is used, and its code is shown only when it
                    // maps to a ReadingTermEnum value.
                    ReadingTermEnum enumWithCode = ReadingTermEnum.getEnumWithCode(list.get(0).getTermCode());
                    if (!Util.isEmpty(enumWithCode)) {
                        bookDto.setTermCode(enumWithCode.getValue());
                    }
                }
                String categoryName = bookCategoryBaseService.getBookCategoryName(bookDto.getId());
                // A missing category becomes a single space rather than null.
                bookDto.setCategoryName(categoryName == null ? " " : categoryName);
                // This overwrites the caller's param with each book id in turn, so
                // ownClockInRecord gets per-book records; afterwards the param holds the last
                // book's id.
                param.setBookId(bookDto.getId());
                List<StudyRecordDto> studyRecordDtos = studyRecordBaseService.ownClockInRecord(param);
                if (!Util.isEmpty(studyRecordDtos)) {
                    bookDto.setClockNum(studyRecordDtos.size());
                    // The overall clockNum is the sum of per-book record counts. Example: books
                    // with 3 and 2 records give clockNum 5.
                    clockNum += studyRecordDtos.size();
                }
                // Runs for every book, whether or not it has test, term or record data.
                bookBizService.setBookCoverUrl(bookDto);
            }
            studyRecordDto.setBookDtos(bookDtos);
        }
        studyRecordDto.setClockNum(clockNum);
        return studyRecordDto;
    }

    /**
     * 签读/签写列表
     *
     * @param param
     * @return
     */
    @Override
    public List<StudyRecordDto> ownClockProgress(StudyRecordSearchParam param) {
        List<StudyRecordDto> studyRecordDtos = studyRecordBaseService.ownClockProgress(param);
        if (Util.isEmpty(studyRecordDtos)) {
            // An empty result is returned as it came, before the book lookup, so no book is
            // fetched when there is nothing to show.
            return studyRecordDtos;
        }
        // The list is for one book, param.getBookId(), so it is loaded once and its name is copied
        // onto every record.
        BookDto bookDto = bookBaseService.get(param.getBookId());
        studyRecordDtos.stream().forEach(e -> {
            if(!Util.isEmpty(e.getPath())){
                // Stored paths become friendly URLs; empty paths are left alone so they don't
                // become URLs.
                e.setPath(filePathService.GetFriendlyURLString(e.getPath()));
            }
            e.setBookName(bookDto.getName());
        });
        return studyRecordDtos;
    }

    /**
     * 根据条件查询签读/签写信息
     *
     * @param param
     * @return
     */
    @Override
    public List<StudyRecordDto> ownClockInRecord(StudyRecordSearchParam param) {
        // Same as ownClockProgress, without the book name, so records are not limited to one book
        // here.
        List<StudyRecordDto> studyRecordDtos = studyRecordBaseService.ownClockInRecord(param);
        if(Util.isEmpty(studyRecordDtos)){
            return studyRecordDtos;
        }
        studyRecordDtos.stream().forEach(e -> {
            if(!Util.isEmpty(e.getPath())){
                e.setPath(filePathService.GetFriendlyURLString(e.getPath()));
            }
        });
        return studyRecordDtos;
    }

    /**
     * 获取打卡记录详情
     *
     * @param clockId
     * @return
     */
    @Override
    public StudyRecordDto getClockDetail(long clockId, long userId) {
        // If the record is not found, this empty result is returned without any extra data.
        StudyRecordDto studyRecordDto = studyRecordBaseService.get(clockId);
        if (!Util.isEmpty(studyRecordDto)) {

            // The avatar and full name shown are those of the record's creator, not of the userId
            // asking.
            UserDetailDto userDetailDto = userCacheService.getUserDetailDto(studyRecordDto.getCreaterId());
            studyRecordDto.setAvatar(userDetailDto.getAvatar());
            studyRecordDto.setFullName(userDetailDto.getFullName());
            //根据签读/报告id查询发布时间 根据时间与当前时间判断时第几天
            Date releaseTime = DateUtil.nowDate();
            // A record tied to an activity counts days from the activity's begin time; otherwise
            // it counts from its release's time.
            if(studyRecordDto.getActivityId() > 0){
                ActivityDto activityDto = activityBaseService.get(studyRecordDto.getActivityId());
                if(!Util.isEmpty(activityDto)){
                    releaseTime = activityDto.getBeginTime();
                }
            }else{
                ReleaseDto releaseDto = releaseBaseService.get(studyRecordDto.getReleaseId());
                if(!Util.isEmpty(releaseDto)){
                    releaseTime = releaseDto.getReleaseTime();
                }
            }
            // Day index is daysBetween plus one. Example: a release three days ago gives 3 + 1 =
            // day 4.
            studyRecordDto.setThisDay(DateUtil.daysBetween(releaseTime,new Date()) + 1);
            BookDto bookDto = bookBizService.getBookDto(studyRecordDto.getBookId());
            studyRecordDto.setBookName(bookDto.getName());
            //根据结果判断用户是否点过赞
            List<LikeDto> likeDtos = likeBaseService.listByParam(new LikeSearchParam(studyRecordDto.getId(), OperTypeEnum.SIGN_STUDY.intKey(), userId));
            if (!Util.isEmpty(likeDtos)) {
                // likeType is only ever set to true; without a like it keeps the DTO's default.
                studyRecordDto.setLikeType(true);
            }
        }
        return studyRecordDto;
    }

    /**
     * 根据学生签读时间段，对班级和学生的阅读情况进行统计
     *
     * @param studentStatisticsDto
     * @param classStatisticsDtos
     * @param period
     */
    private void statisticsUser(StudentStatisticsDto studentStatisticsDto,
                                List<ClassStatisticsDto> classStatisticsDtos, int period) {
        // Each case adds one to the matching period counter on the student and on every non-empty
        // class DTO. A period outside 1–12 matches no case and changes nothing.
        switch (period) {
            case 1:
                studentStatisticsDto.setPeriod1(studentStatisticsDto.getPeriod1() + 1);
                for (ClassStatisticsDto classStatisticsDto : classStatisticsDtos) {
                    // Empty entries in the class list are skipped so that one bad entry doesn't
                    // stop the other classes from counting.
                    if (Util.isEmpty(classStatisticsDto)) {
                        continue;
                    }
                    classStatisticsDto.setPeriod1(classStatisticsDto.getPeriod1() + 1);
                }
                break;
            case 2:
                studentStatisticsDto.setPeriod2(studentStatisticsDto.getPeriod2() + 1);
                for (ClassStatisticsDto classStatisticsDto : classStatisticsDtos) {
                    if (Util.isEmpty(classStatisticsDto)) {
                        continue;
                    }
                    classStatisticsDto.setPeriod2(classStatisticsDto.getPeriod2() + 1);
                }
                break;
            case 3:
                studentStatisticsDto.setPeriod3(studentStatisticsDto.getPeriod3() + 1);
                for (ClassStatisticsDto classStatisticsDto : classStatisticsDtos) {
                    if (Util.isEmpty(classStatisticsDto)) {
                        continue;
                    }
                    classStatisticsDto.setPeriod3(classStatisticsDto.getPeriod3() + 1);
                }
                break;
            case 4:
                studentStatisticsDto.setPeriod4(studentStatisticsDto.getPeriod4() + 1);
                for (ClassStatisticsDto classStatisticsDto : classStatisticsDtos) {
                    if (Util.isEmpty(classStatisticsDto)) {
                        continue;
                    }
                    classStatisticsDto.setPeriod4(classStatisticsDto.getPeriod4() + 1);
                }
                break;
            case 5:
                studentStatisticsDto.setPeriod5(studentStatisticsDto.getPeriod5() + 1);
                for (ClassStatisticsDto classStatisticsDto : classStatisticsDtos) {
                    if (Util.isEmpty(classStatisticsDto)) {
                        continue;
                    }
                    classStatisticsDto.setPeriod5(classStatisticsDto.getPeriod5() + 1);
                }
                break;
            case 6:
                studentStatisticsDto.setPeriod6(studentStatisticsDto.getPeriod6() + 1);
                for (ClassStatisticsDto classStatisticsDto : classStatisticsDtos) {
                    if (Util.isEmpty(classStatisticsDto)) {
                        continue;
                    }
                    classStatisticsDto.setPeriod6(classStatisticsDto.getPeriod6() + 1);
                }
                break;
            case 7:
                studentStatisticsDto.setPeriod7(studentStatisticsDto.getPeriod7() + 1);
                for (ClassStatisticsDto classStatisticsDto : classStatisticsDtos) {
                    if (Util.isEmpty(classStatisticsDto)) {
                        continue;
                    }
                    classStatisticsDto.setPeriod7(classStatisticsDto.getPeriod7() + 1);
                }
                break;
            case 8:
                studentStatisticsDto.setPeriod8(studentStatisticsDto.getPeriod8() + 1);
                for (ClassStatisticsDto classStatisticsDto : classStatisticsDtos) {
                    if (Util.isEmpty(classStatisticsDto)) {
                        continue;
                    }
                    classStatisticsDto.setPeriod8(classStatisticsDto.getPeriod8() + 1);
                }
                break;
            case 9:
                studentStatisticsDto.setPeriod9(studentStatisticsDto.getPeriod9() + 1);
                for (ClassStatisticsDto classStatisticsDto : classStatisticsDtos) {
                    if (Util.isEmpty(classStatisticsDto)) {
                        continue;
                    }
                    classStatisticsDto.setPeriod9(classStatisticsDto.getPeriod9() + 1);
                }
                break;
            case 10:
                studentStatisticsDto.setPeriod10(studentStatisticsDto.getPeriod10() + 1);
                for (ClassStatisticsDto classStatisticsDto : classStatisticsDtos) {
                    if (Util.isEmpty(classStatisticsDto)) {
                        continue;
                    }
                    classStatisticsDto.setPeriod10(classStatisticsDto.getPeriod10() + 1);
                }
                break;
            case 11:
                studentStatisticsDto.setPeriod11(studentStatisticsDto.getPeriod11() + 1);
                for (ClassStatisticsDto classStatisticsDto : classStatisticsDtos) {
                    if (Util.isEmpty(classStatisticsDto)) {
                        continue;
                    }
                    classStatisticsDto.setPeriod11(classStatisticsDto.getPeriod11() + 1);
                }
                break;
            case 12:
                studentStatisticsDto.setPeriod12(studentStatisticsDto.getPeriod12() + 1);
                for (ClassStatisticsDto classStatisticsDto : classStatisticsDtos) {
                    if (Util.isEmpty(classStatisticsDto)) {
                        continue;
                    }
                    classStatisticsDto.setPeriod12(classStatisticsDto.getPeriod12() + 1);
                }
                break;
        }
    }

}
