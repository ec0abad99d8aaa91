/*
 * Records user operations after methods carrying the Operation annotation return, and passes each
 * record to a message producer. afterReturning reads the annotation, the method's first argument
 * and its return value, and stops early when the session user id is 0 or when a report view comes
 * from a non-teacher. A "delete" type becomes a bare record keyed by the first argument; every
 * other type goes through getOperRecordDto. That method switches on the operation enum to fill
 * sourceId and a JSON otherInfo, using the result or argument plus lookups in the book, release,
 * activity, user, class and recite services. A record is sent, with the annotation's type string,
 * only when its sourceId ends up positive.
 */
package com.calvevan.reading.aop;

import com.alibaba.fastjson.JSONObject;
import com.calvevan.data.dto.OperRecordDto;
import com.calvevan.reading.annotation.Operation;
import com.calvevan.reading.dto.BookDto;
import com.calvevan.reading.dto.BookReviewDto;
import com.calvevan.reading.dto.NoteDto;
import com.calvevan.reading.dto.ReadingDto;
import com.calvevan.reading.dto.ReleaseDto;
import com.calvevan.reading.dto.StudyRecordDto;
import com.calvevan.reading.dto.TestRecordDto;
import com.calvevan.reading.message.OperRecordMessageProducer;
import com.calvevan.reading.param.ReadingContentBizAddParam;
import com.calvevan.reading.param.ReadingContentSearchParam;
import com.calvevan.reading.param.TaskStatisticsBizSearchParam;
import com.calvevan.reading.service.IBookBaseService;
import com.calvevan.reading.service.IReleaseBaseService;
import com.calvevan.recite.dto.ReciteChapterDto;
import com.calvevan.recite.dto.ReciteRecordDto;
import com.calvevan.recite.param.reciteChapter.ReciteChapterSearchParam;
import com.calvevan.recite.service.IReciteChapterBaseService;
import com.tfedu.fileserver.service.FilePathService;
import com.we.base.classes.dto.ClassDto;
import com.we.base.common.enums.RoleTypeEnum;
import com.we.base.common.enums.record.OperTypeEnum;
import com.we.base.user.dto.UserDetailDto;
import com.we.core.common.util.DateUtil;
import com.we.core.common.util.ExceptionUtil;
import com.we.core.common.util.Util;
import com.we.service.ClassCacheUtilService;
import com.we.service.UserCacheService;
import com.we.sso.client.util.SessionLocal;

import java.lang.reflect.Method;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import net.calvevan.activity.dto.ActivityDto;
import net.calvevan.activity.service.IActivityBaseService;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.annotation.AfterReturning;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Pointcut;
import org.aspectj.lang.reflect.MethodSignature;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.scheduling.annotation.Async;
import org.springframework.stereotype.Component;

@Aspect
@Component
@Async
public class OperRecordAspectAop {

    private final static Logger log = LoggerFactory.getLogger(OperRecordAspectAop.class);
    @Autowired
    private OperRecordMessageProducer operRecordMessageProducer;
    @Autowired
    private IBookBaseService bookBaseService;
    @Autowired
    private UserCacheService userCacheService;
    @Autowired
    private ClassCacheUtilService classCacheUtilService;
    @Autowired
    private IReleaseBaseService releaseBaseService;
    @Autowired
    private FilePathService filePathService;
    @Autowired
    private IActivityBaseService activityBaseService;
    @Autowired
    private IReciteChapterBaseService reciteChapterBaseService;

    /**
     * 定义切点Pointcut
     */
    @Pointcut("@annotation(com.calvevan.reading.annotation.Operation)")
    private void pointcut() {
    }

    /**
     * This advice runs only when the annotated method returns normally, so a thrown exception
     * means no record. result holds the returned value, and getOperRecordDto casts it to a type
     * that depends on the operation.
     */
    @AfterReturning(value = "pointcut()", returning = "result")
    public void afterReturning(JoinPoint joinPoint, Object result) {
        // The annotation is read from the intercepted Method, so its value() and type() are the
        // ones declared on that method.
        Method method = ((MethodSignature) joinPoint.getSignature()).getMethod();
        Operation operation = method.getAnnotation(Operation.class);
        Object[] args = joinPoint.getArgs();
        // arg stays null when the method has no parameters. The delete branch parses the first
        // argument's string form as a long: 42L or "42" gives 42.
        Object arg = null;
        if (!Util.isEmpty(args)) {
            // 回调函数的第一个参数默认是原方法中第一个参数
            arg = args[0];
        }
        // The user check runs first, so a user id of 0 causes no service lookups at all.
        if (checkUser()) {
            return;
        }
        if (checkViewReportRole(operation)) {
            return;
        }
        OperRecordDto operRecordDto = null;
        String type = operation.type();
        // For delete, result is ignored and no otherInfo is set. For example, a call with first
        // argument 15 yields sourceId 15 and the enum's int key as the type.
        if ("delete".equals(type)) {
            operRecordDto = new OperRecordDto();
            operRecordDto.setSourceId(Long.parseLong(String.valueOf(arg)));
            operRecordDto.setType(operation.value().intKey());
        } else {
            operRecordDto = getOperRecordDto(operation.value(), result, arg);
        }

        // sourceId stays 0 when a case leaves it unset. One example is COMMIT_TEST with a score
        // under 60. A delete argument of 0 or less, or a report param id of 0, also skips sending.
        if (operRecordDto.getSourceId() > 0) {
            operRecordMessageProducer.sendMessage(operRecordDto, type);
        }
    }

    /**
     * 查看记录需要判断用户角色，而且需要是教师
     */
    private boolean checkViewReportRole(Operation operation) {
        // Only the two report-view types check the role. Returning true makes afterReturning drop
        // the record when the session user's role id is not the teacher key.
        if (operation.value() == OperTypeEnum.VIEW_CLASS_REPORT || operation.value() == OperTypeEnum.VIEW_STUDENT_REPORT) {
            int roleByUserId = userCacheService.getUserRoleId(SessionLocal.getUser().getId());
            if (roleByUserId != RoleTypeEnum.TEACHER.intKey()) {
                return true;
            }
        }
        return false;
    }

    private boolean checkUser() {
        // A session user id of 0 is taken as nobody to record.
        if (SessionLocal.getUser().getId() == 0) {
            return true;
        }
        return false;
    }

    /**
     * Starts from sourceId 0 and an empty otherInfo, with the session user id as both the second
     * and third constructor arguments. Each case then overwrites sourceId and otherInfo from the
     * cast result or argument.
     */
    public OperRecordDto getOperRecordDto(OperTypeEnum operType, Object result, Object arg) {
        long sourceId = 0;
        String otherInfo = "";
        BookDto bookDto = null;
        Map<String, Object> map = new HashMap<>();
        OperRecordDto operRecordDto = new OperRecordDto(sourceId, SessionLocal.getUser().getId(), SessionLocal.getUser().getId(), operType.intKey(), otherInfo);
        switch (operType) {
            case COMMIT_TEST://通过了测评
                TestRecordDto testRecordDto = (TestRecordDto) result;
                // 60 is the pass mark. A score of 59 leaves sourceId at 0 so nothing is sent,
                // while 60 records the test record id with book details.
                if (testRecordDto.getGainScore() >= 60) {
                    operRecordDto.setSourceId(testRecordDto.getId());
                    bookDto = bookBaseService.get(testRecordDto.getBookId());
                    map.put("operInfo", "通过了《" + bookDto.getName() + "》测评");
                    map.put("title", "通过了本书测评");
                    map.put("bookName", bookDto.getName());
                    map.put("bookId", testRecordDto.getBookId());
                    map.put("score", testRecordDto.getGainScore());
                    map.put("coverUrl", filePathService.GetFriendlyURLString(bookDto.getCoverPath()));
                    map.put("author", bookDto.getAuthor());
                    map.put("activityId", testRecordDto.getActivityId());
                    operRecordDto.setOtherInfo(JSONObject.toJSON(map).toString());
                }
                break;
            case SIGN_STUDY://完成了打卡
                StudyRecordDto studyRecordDto = (StudyRecordDto) result;
                operRecordDto.setSourceId(studyRecordDto.getId());
                bookDto = bookBaseService.get(studyRecordDto.getBookId());
                // releaseTime defaults to now. An activityId above 0 takes that activity's begin
                // time, and keeps now if the activity is not found. Otherwise the release's time
                // is used, looked up by releaseId.
                Date releaseTime = DateUtil.nowDate();
                if (studyRecordDto.getActivityId() > 0) {//查看活动
                    ActivityDto activityDto = activityBaseService.get(studyRecordDto.getActivityId());
                    if (!Util.isEmpty(activityDto)) {
                        releaseTime = activityDto.getBeginTime();
                    }
                } else {
                    ReleaseDto releaseDto = releaseBaseService.get(studyRecordDto.getReleaseId());
                    releaseTime = releaseDto.getReleaseTime();
                }
                map.put("operInfo", "完成了《" + bookDto.getName() + "》打卡,");
                map.put("title", "打卡成功");
                map.put("bookName", bookDto.getName());
                // thisDay is daysBetween(releaseTime, now) plus one, so a result of 0 reports day
                // 1 and a result of 4 reports day 5.
                map.put("thisDay", DateUtil.daysBetween(releaseTime, new Date()) + 1);
                map.put("content", studyRecordDto.getHarvest());
                map.put("activityId", studyRecordDto.getActivityId());
                operRecordDto.setOtherInfo(JSONObject.toJSON(map).toString());
                break;
            case WRITE_REVIEW://发表了读后感
                BookReviewDto bookReviewDto = (BookReviewDto) result;
                operRecordDto.setSourceId(bookReviewDto.getId());
                bookDto = bookBaseService.get(bookReviewDto.getBookId());
                map.put("title", "发表了读后感");
                map.put("bookId",bookDto.getId());
                map.put("bookName", bookDto.getName());
                // A review of 80 characters or fewer is kept whole. A 100-character review keeps
                // its first 80 characters plus "...", giving 83 characters.
                if (bookReviewDto.getContent().length() <= 80){
                    map.put("content", bookReviewDto.getContent());
                }else {
                    map.put("content", bookReviewDto.getContent().substring(0,80)+"...");
                }
                map.put("starCount", bookReviewDto.getEvaluate());
                operRecordDto.setOtherInfo(JSONObject.toJSON(map).toString());
                break;
            case WRITE_NOTE://添加了笔记
                // Notes carry only operInfo in otherInfo, with the book name looked up by the
                // note's bookId.
                NoteDto noteDto = (NoteDto) result;
                operRecordDto.setSourceId(noteDto.getId());
                bookDto = bookBaseService.get(noteDto.getBookId());
                map.put("operInfo", "添加了《" + bookDto.getName() + "》笔记");
                operRecordDto.setOtherInfo(JSONObject.toJSON(map).toString());
                break;
            case RELEASE://布置了阅读新任务
                ReadingDto readingDto = (ReadingDto) result;
                operRecordDto.setSourceId(readingDto.getId());
                ReadingContentSearchParam param = new ReadingContentSearchParam();
                param.setReadingId(readingDto.getId());
                // The book ids come from the method's first argument, not the returned ReadingDto.
                // Only the first book is named, and 等 is appended when there are two or more ids.
                // With no ids, sourceId is still the reading id but otherInfo stays the empty
                // string.
                long[] bookIds = ((ReadingContentBizAddParam) arg).getBookIds();
                if (!Util.isEmpty(bookIds)) {
                    bookDto = bookBaseService.get(bookIds[0]);
                    if (bookIds.length > 1) {
                        map.put("operInfo", "布置了《" + bookDto.getName() + "》等阅读新任务");
                    } else {
                        map.put("operInfo", "布置了《" + bookDto.getName() + "》阅读新任务");
                    }
                    operRecordDto.setOtherInfo(JSONObject.toJSON(map).toString());
                }
                break;
            case VIEW_STUDENT_REPORT://查看了学生报告
                // The sourceId is the viewed student's id, taken from the search param argument.
                // The full name comes from the user cache.
                TaskStatisticsBizSearchParam taskSearchParam = (TaskStatisticsBizSearchParam) arg;
                long userId = taskSearchParam.getUserId();
                operRecordDto.setSourceId(userId);
                UserDetailDto userDetailDto = userCacheService.getUserDetailDto(userId);
                map.put("operInfo", "查看了 " + userDetailDto.getFullName() + " 的学生报告");
                operRecordDto.setOtherInfo(JSONObject.toJSON(map).toString());
                break;
            case VIEW_CLASS_REPORT://查看了班级报告
                TaskStatisticsBizSearchParam taskSearchParam2 = (TaskStatisticsBizSearchParam) arg;
                // The sourceId is the viewed class id from the argument, and the class name comes
                // from the class cache.
                long classId = taskSearchParam2.getClassId();
                operRecordDto.setSourceId(classId);
                ClassDto classDto = classCacheUtilService.getClassDto(classId);
                map.put("operInfo", "查看了 " + classDto.getName() + " 的班级报告");
                operRecordDto.setOtherInfo(JSONObject.toJSON(map).toString());
                break;
            case ADD_RECITE://朗读了课文
                ReciteRecordDto recordDto = (ReciteRecordDto) result;
                operRecordDto.setSourceId(recordDto.getId());
                // bookName stays empty when the chapter for contentId is not found or has no top
                // chapter.
                String bookName = "";
                map.put("operInfo", "朗读了课文《" + recordDto.getTitle() + "》");
                map.put("score", recordDto.getScore());
                map.put("title", "朗读了课文");
                map.put("path", filePathService.GetFriendlyURLString(recordDto.getRecitePath()));
                map.put("contentId", recordDto.getContentId());
                map.put("textName", recordDto.getTitle());
                map.put("playNum", recordDto.getPlayNumber());
                map.put("praiseNum", recordDto.getPriseNumber());
                map.put("commentNum", recordDto.getCommentNumber());
                long contentId = recordDto.getContentId();
                // The book name is resolved in two steps. The chapter found by contentId supplies
                // a bookCode, and the top chapter for that bookCode supplies the title stored as
                // bookName.
                ReciteChapterDto dto = reciteChapterBaseService.get(contentId);
                if (!Util.isEmpty(dto)) {
                    String bookCode = dto.getBookCode();
                    ReciteChapterSearchParam reciteChapterSearchParam = new ReciteChapterSearchParam();
                    reciteChapterSearchParam.setBookCode(bookCode);
                    ReciteChapterDto topChapter = reciteChapterBaseService.getTopChapter(reciteChapterSearchParam);
                    bookName = topChapter == null ? "" : topChapter.getTitle();
                }
                map.put("bookName", bookName);
                operRecordDto.setOtherInfo(JSONObject.toJSON(map).toString());
                break;
            default:
                // Any Operation value without a case here throws instead of producing a record.
                throw ExceptionUtil.pEx("操作类型未定义");
        }
        return operRecordDto;
    }
}
