/*
 * Holds two batch jobs driven by uploaded text files. releaseBatch finds the organizations for an
 * area code and their classes, reads up to three comma-separated lines of book ids, and hands each
 * class the line picked by its grades value to release. release chooses one teacher and publishes
 * the books to that one class through addAndRelease. studentAddTask reads one user name per line,
 * finds the unfinished releases of each user's classes, and queues a task for each user/release
 * pair that has none stored. It then saves all queued tasks in one addBatch call and returns a
 * text summary.
 */
package com.calvevan.reading.service;

import com.calvevan.reading.dto.ReleaseDto;
import com.calvevan.reading.dto.ReleaseTaskDto;
import com.calvevan.reading.param.ReadingContentBizAddParam;
import com.calvevan.reading.param.ReleaseTaskAddParam;
import com.calvevan.reading.param.ReleaseTaskSearchParam;
import com.we.base.classes.dto.ClassDto;
import com.we.base.classes.param.ClassOrganizationIdListParam;
import com.we.base.classes.service.IClassBaseService;
import com.we.base.common.enums.ProductTypeEnum;
import com.we.base.common.enums.RelationModeEnum;
import com.we.base.common.enums.RelationTypeEnum;
import com.we.base.common.service.ObjectIdParam;
import com.we.base.organization.dto.OrganizationDto;
import com.we.base.organization.param.OrganizationListAreaCodeParam;
import com.we.base.organization.service.IOrganizationBaseService;
import com.we.base.subject.dto.SubjectDto;
import com.we.base.user.dto.UserDto;
import com.we.base.user.param.UserGetByNameParam;
import com.we.base.user.service.IUserBaseService;
import com.we.biz.user.service.IUserClassService;
import com.we.biz.user.service.IUserSubjectService;
import com.we.core.common.util.CollectionUtil;
import com.we.core.common.util.DateUtil;
import com.we.core.common.util.Util;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicLong;
import java.util.stream.Collectors;

import org.apache.commons.beanutils.ConvertUtils;
import org.apache.commons.lang.ArrayUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.web.multipart.MultipartFile;

@Service
@Transactional
public class BatchService {
    private static final Logger logger = LoggerFactory.getLogger(BookService.class);
    /**
     * Sizes the default book arrays that a group keeps when the file has fewer than three lines.
     */
    private static final int BOOKNUM = 8;
    @Autowired
    private IOrganizationBaseService organizationBaseService;
    @Autowired
    private IClassBaseService classBaseService;
    @Autowired
    private IUserClassService userClassService;
    @Autowired
    private IUserSubjectService userSubjectService;
    @Autowired
    private IReadingContentBizService readingContentBizService;
    @Autowired
    private IUserBaseService userBaseService;
    @Autowired
    private IReleaseBaseService releaseBaseService;
    @Autowired
    private IReleaseTaskBaseService releaseTaskBaseService;

    public void releaseBatch(MultipartFile file,String areaCode) throws Exception {
        // Each array is replaced whole by its parsed line, so a line may hold any number of ids,
        // not just BOOKNUM.
        long [] books_1 = new long[BOOKNUM];
        long [] books_2 = new long[BOOKNUM];
        long [] books_3 = new long[BOOKNUM];

        OrganizationListAreaCodeParam organizationListAreaCodeParam = new OrganizationListAreaCodeParam();
        organizationListAreaCodeParam.setAreaCode(areaCode);
        List<OrganizationDto> organizationDtos = organizationBaseService.findLikeAreaCode(organizationListAreaCodeParam);
        logger.error("批量发布阅读任务日志————————学校数量为：" + organizationDtos.size());

        // The organization ids are gathered into one list so all classes come back from a single
        // lookup.
        List<ClassDto> classDtos = classBaseService.listByOrganizationIds(new ClassOrganizationIdListParam(organizationDtos.stream().map(e -> e.getId()).collect(Collectors.toList())));
        logger.error("批量发布阅读任务日志————————班级数量为：" + classDtos.size());

        InputStream inputStream  = file.getInputStream();
        BufferedReader br = new  BufferedReader(new InputStreamReader(inputStream));
        // 逐行读取书籍ID，前三行分别对应三个年级段
        String line;
        int i = 1;
        try {
        while ((line = br.readLine()) != null) {
                // 以逗号为分割规则
                String[] ids = line.split(",");
                if (i == 1) {
                    // ConvertUtils turns the String array into a long[] in one call, one element
                    // per comma-separated token.
                    books_1 = (long[]) ConvertUtils.convert(ids, long.class);
                } else if (i == 2) {
                    books_2 = (long[]) ConvertUtils.convert(ids, long.class);
                } else if (i == 3) {
                    books_3 = (long[]) ConvertUtils.convert(ids, long.class);
                }
                i++;
        }
        } finally {
            // Closing in finally releases the upload stream even when reading or converting
            // throws.
            br.close();
        }

        for (ClassDto classDto : classDtos){
            // Grades are matched as exact strings in pairs, e.g. a class with grades "2016" falls
            // to the second branch and gets books_2; any other value is logged and skipped.
            if (classDto.getGrades().equals("2018") || classDto.getGrades().equals("2017")){
                release(classDto.getId(),books_1);
            } else if (classDto.getGrades().equals("2016") || classDto.getGrades().equals("2015")){
                release(classDto.getId(),books_2);
            } else if (classDto.getGrades().equals("2014") || classDto.getGrades().equals("2013")){
                release(classDto.getId(),books_3);
            } else {
                logger.error("批量发布阅读任务日志————————班级发布任务失败，班级ID为：" + classDto.getId());
                logger.error("批量发布阅读任务日志————————错误信息为：入学年份错误，入学年份为" + classDto.getGrades());
                continue;
            }
        }
        logger.error("批量发布阅读任务日志————————批量发布任务完成！！！");
    }

    /**
     * Catches every exception and only logs it, so a failure in one class does not stop the loop
     * in releaseBatch from reaching the rest.
     */
    private void release(long classId,long[] books){
        try{
            List<Long> teachers = userClassService.list4Teacher(classId);
            if (Util.isEmpty(teachers)){
                logger.error("批量发布阅读任务日志————————班级发布任务失败，班级ID为：" + classId);
                logger.error("批量发布阅读任务日志————————错误信息为：班级无教师");
                return;
            }

            // Starts with the first teacher as the default; an AtomicLong is used because the
            // lambda below cannot assign a local variable.
            AtomicLong teacherId = new AtomicLong(teachers.get(0));

            // With a single teacher there is no choice to make, so the subject lookup is skipped.
            if (teachers.size() > 1){
                teachers.stream().forEach(e -> {
                    List<SubjectDto> subjectDtos =  userSubjectService.list4subject(new ObjectIdParam(e, RelationTypeEnum.USER.intKey(), RelationModeEnum.POSITIVE.intKey(), ProductTypeEnum.USER_SUBJECT.intKey()));
                    // Any teacher whose subject ids contain 1 replaces the current choice, so the
                    // last such teacher in list order wins; if none matches, the first teacher
                    // stays.
                    if (!Util.isEmpty(subjectDtos) && subjectDtos.stream().map(subjectDto -> subjectDto.getId()).collect(Collectors.toList()).contains(1)){
                        teacherId.set(e);
                    }
                });
            }

            ReadingContentBizAddParam readingContentBizAddParam = new ReadingContentBizAddParam();
            readingContentBizAddParam.setBookIds(books);
            // Publishes to this one class only, even though the parameter takes an array of class
            // ids.
            readingContentBizAddParam.setClassIds(new long[]{classId});
            readingContentBizAddParam.setTeacherId(teacherId.get());
            // The end time is a fixed constant, the same for every class in the batch.
            readingContentBizAddParam.setEndTime(DateUtil.string2Date("2019-09-01"));
            readingContentBizService.addAndRelease(readingContentBizAddParam);

        } catch (Exception e){
            logger.error("批量发布阅读任务日志————————班级发布任务失败，班级ID为：" + classId);
            logger.error("批量发布阅读任务日志————————错误信息为：" + e.getMessage());
        }
    }

    /**
     * The result string holds one semicolon-ended message per skipped user, then the two counts;
     * e.g. three lines with one unknown name give that name's message, then uploaded 3 and
     * successful 2.
     */
    public String studentAddTask(MultipartFile file) throws Exception {
        StringBuffer result = new StringBuffer();
        InputStream inputStream  = file.getInputStream();
        BufferedReader br = new  BufferedReader(new InputStreamReader(inputStream));
        int userNum = 0;
        int successNum = 0;

        // Tasks are only collected here and saved once after the loop, so if reading throws,
        // nothing is added.
        List<ReleaseTaskAddParam> addParams = CollectionUtil.list();
        // Keys of the form userId_releaseId stop the same pair being queued twice when a name
        // appears on more than one line, since listByParam only sees stored tasks, not queued
        // ones.
        Set<String> queuedTasks = new HashSet<>();
        String userName;
        try {
        while ((userName = br.readLine()) != null) {
            // Counts every line read, including names that fail the checks below.
            userNum++;
            UserDto userDto = userBaseService.get(new UserGetByNameParam(userName));
            if (Util.isEmpty(userDto)){
                result.append(userName + "不存在；");
                continue;
            }
            long [] classIds = userClassService.getClassId(userDto.getId());
            if (Util.isEmpty(classIds)){
                result.append(userName + "班级不存在；");
                continue;
            }

            // Boxes the primitive class ids into a mutable List<Long> for getReleaseNotEndList.
            List<Long> list = new ArrayList<>(Arrays.asList(ArrayUtils.toObject(classIds)));
            List<ReleaseDto> releaseDtos  = releaseBaseService.getReleaseNotEndList(list);
            if (Util.isEmpty(releaseDtos)){
                result.append(userName + "进行中阅读任务不存在；");
                continue;
            }

            releaseDtos.stream().forEach(e -> {
                ReleaseTaskSearchParam searchParam = new ReleaseTaskSearchParam();
                searchParam.setUserId(userDto.getId());
                searchParam.setReleaseId(e.getId());
                List<ReleaseTaskDto> releaseTaskDtos = releaseTaskBaseService.listByParam(searchParam);
                // The stored-task check runs first, so the set only records pairs that are
                // actually queued.
                if (Util.isEmpty(releaseTaskDtos) && queuedTasks.add(userDto.getId() + "_" + e.getId())){
                    ReleaseTaskAddParam addParam = new ReleaseTaskAddParam();
                    addParam.setUserId(userDto.getId());
                    addParam.setReleaseId(e.getId());
                    // The release's sender becomes the task's creator, and its object id and type
                    // are copied over.
                    addParam.setCreaterId(e.getSenderId());
                    addParam.setObjectId(e.getObjectId());
                    addParam.setObjectType(e.getObjectType());
                    addParam.setStatus(1);
                    addParam.setUseTime(0);
                    addParams.add(addParam);
                }
            });
            // A user counts as a success once releases were found, even if every pair already had
            // a task and nothing was queued.
            successNum++;
        }
        } finally {
            br.close();
        }

        // Skips the batch call when no task was queued.
        if (!Util.isEmpty(addParams)){
            releaseTaskBaseService.addBatch(addParams);
        }
        result.append("上传学生：" + userNum + "；");
        result.append("成功学生：" + successNum + "；");
        return result.toString();
    }
}
