/*
 * Spring AOP aspect that runs after two reading-service methods return normally and turns their
 * input into activity statistics and medals. After a study record is added, it keeps a
 * per-student, per-activity reading-day row (type 1) and grants one type 1 medal once the day
 * count reaches the activity's threshold. After a test record is saved with a score of at least
 * 60, it counts passed books in a type 2 row, reads a type 4 chapter row, and creates or
 * increments a type 2 medal when both counts are multiples of their thresholds. Both advices first
 * update participation through the opus service when an activity id is set. New statistics rows
 * get school and class fields from the user cache before insert.
 */
package com.calvevan.reading.aop;

import com.calvevan.reading.dto.TestRecordDto;
import com.calvevan.reading.param.StudyRecordBizAddParam;
import com.calvevan.reading.param.TestBizAddParam;
import com.we.base.classes.dto.ClassDto;
import com.we.base.utils.bean.BeanTransferUtil;
import com.we.biz.user.dto.SchoolInfoDto;
import com.we.core.common.util.DateUtil;
import com.we.core.common.util.Util;
import com.we.service.UserCacheService;

import java.util.List;
import java.util.stream.Collectors;

import net.calvevan.activity.dto.ActivityDto;
import net.calvevan.activity.dto.ActivityUserMedalDto;
import net.calvevan.activity.dto.StuActivityStatisticsDto;
import net.calvevan.activity.params.ActivityUserMedalAddParam;
import net.calvevan.activity.params.ActivityUserMedalListParam;
import net.calvevan.activity.params.ActivityUserMedalUpdateParam;
import net.calvevan.activity.params.StuActivityStatisticsAddParam;
import net.calvevan.activity.params.StuActivityStatisticsListParam;
import net.calvevan.activity.params.StuActivityStatisticsUpdateParam;
import net.calvevan.activity.service.IActivityBaseService;
import net.calvevan.activity.service.IActivityUserMedalBaseService;
import net.calvevan.activity.service.IOpusDubboService;
import net.calvevan.activity.service.IStuActivityStatisticsBaseService;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.annotation.AfterReturning;
import org.aspectj.lang.annotation.Aspect;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * <p> 活动 切面 </p>
 */
@Aspect
@Component
public class  ActivityAspectAop {

    private static final Logger log = LoggerFactory.getLogger(ActivityAspectAop.class);

    /**
     * Reads and writes statistics rows, looked up by activity, type and user.
     */
    @Autowired
    private IStuActivityStatisticsBaseService stuActivityStatisticsBaseService;
    @Autowired
    private IActivityUserMedalBaseService activityUserMedalBaseService;
    @Autowired
    private UserCacheService userCacheService;
    @Autowired
    private IActivityBaseService activityBaseService;
    @Autowired
    private IOpusDubboService opusDubboService;

    /**
     * 学生阅读记录 加上阅读天数和勋章
     */
    @AfterReturning(value = "execution(* com.calvevan.reading.service.StudyRecordBizService.addStudyRecord(..))", returning = "result")
    public void afterAddStudyRecordMethod(JoinPoint jp,Object result){
        // Casts the first argument, so this advice only works while addStudyRecord's first
        // parameter is a StudyRecordBizAddParam.
        StudyRecordBizAddParam param =(StudyRecordBizAddParam) jp.getArgs()[0];
        // An activity id of 0 or less means the record belongs to no activity, and nothing is
        // updated.
        if (param.getActivityId()>0){
            opusDubboService.updateUserParticipationInfo(param.getCreaterId(),param.getActivityId());//更新学生 参与积分
            StuActivityStatisticsListParam listParam =new StuActivityStatisticsListParam();
            // No time filter is set yet, so this finds the student's overall type 1 row for the
            // activity.
            StuActivityStatisticsDto activityStatisticsDto = getStuActivityRecord(listParam,param.getActivityId(),1,param.getCreaterId());
            // No row yet: this is the first reading day, stored with number 1.
            if (Util.isEmpty(activityStatisticsDto)){
                StuActivityStatisticsAddParam addParam =new StuActivityStatisticsAddParam();
                addParam.setActivityId(param.getActivityId());
                addParam.setUserId(param.getCreaterId());
                addParam.setType(1);
                addParam.setNumber(1);
                // Runs before addOne so the location and class fields are part of the inserted
                // row.
                saveStuActivityAddParam(addParam,param.getCreaterId());
                activityStatisticsDto = stuActivityStatisticsBaseService.addOne(addParam);
                ActivityDto activityDto1 = activityBaseService.get(param.getActivityId());
                // Only a threshold of exactly 1 is met on day one; a missing activity or any other
                // value grants no medal here.
                if (!Util.isEmpty(activityDto1)&&activityDto1.getCarddays()==1) {
                    ActivityUserMedalAddParam activityUserMedalAddParam =(ActivityUserMedalAddParam) BeanTransferUtil.toObject(activityStatisticsDto,ActivityUserMedalAddParam.class);
                    activityUserMedalAddParam.setType(1);
                    activityUserMedalAddParam.setNumber(1);
                    activityUserMedalBaseService.addOne(activityUserMedalAddParam);
                }
            }else {
                //增加一次学生阅读记录天数
                listParam.setTime(DateUtil.nowDateString());
                StuActivityStatisticsDto activityDto = getStuActivityRecord(listParam,param.getActivityId(),1,param.getCreaterId());
                // An empty result counts a new day; when today's lookup returns a row, the count
                // is left unchanged.
                if (Util.isEmpty(activityDto)){
                    StuActivityStatisticsUpdateParam updateParam = (StuActivityStatisticsUpdateParam)BeanTransferUtil.toObject(activityStatisticsDto,StuActivityStatisticsUpdateParam.class);
                    // Adds one to the overall row's count, e.g. 4 becomes 5.
                    updateParam.setNumber(activityStatisticsDto.getNumber() + 1);
                    stuActivityStatisticsBaseService.updateOne(updateParam);
                    //查看活动信息中是否达到达标天数（查不到，默认10天达标）
                    ActivityDto activityDto1 = activityBaseService.get(param.getActivityId());
                    // A missing activity or a carddays value of 0 or less falls back to 10 days.
                    int  cardDays = 10;
                    if(!Util.isEmpty(activityDto1)&&0<activityDto1.getCarddays()){
                        cardDays = activityDto1.getCarddays();
                    }
                    // Uses >=, so every counted day past the threshold reaches here again; the
                    // medal check below stops a second type 1 medal.
                    if (updateParam.getNumber()>=cardDays){
                        //达标，发途径 -阅读达标 勋章
                        ActivityUserMedalListParam userMedalListParam =new ActivityUserMedalListParam();
                        userMedalListParam.setActivityId(param.getActivityId());
                        userMedalListParam.setCreaterId(param.getCreaterId());
                        List<ActivityUserMedalDto> medalDtoList = activityUserMedalBaseService.findAndParams(userMedalListParam);
                        // Loads every medal of this student in this activity and keeps only type
                        // 1.
                        List<ActivityUserMedalDto> medalDtoLists = medalDtoList.stream().filter(e->e.getType()==1).collect(Collectors.toList());
                        // A medal is added only when none exists, so the count of type 1 medals
                        // stays at one.
                        if (Util.isEmpty(medalDtoLists)){
                            ActivityUserMedalAddParam addParam = (ActivityUserMedalAddParam) BeanTransferUtil.toObject(activityStatisticsDto,ActivityUserMedalAddParam.class);
                            addParam.setType(1);
                            addParam.setNumber(1);
                            activityUserMedalBaseService.addOne(addParam);

                        }
                    }
                }
            }
        }
    }

    //为学生活动阅读天数添加 详细参数
    private void saveStuActivityAddParam(StuActivityStatisticsAddParam addParam,long createrId){
        //学校数据
        SchoolInfoDto schoolInfo = userCacheService.getSchoolInfo(createrId);
        // Province, city, area and school stay unset when the cache has no school for the user.
        if (!Util.isEmpty(schoolInfo)) {
            addParam.setProvinceCode(schoolInfo.getProvinceCode());
            addParam.setCityCode(schoolInfo.getCityCode());
            addParam.setAreaCode(schoolInfo.getAreaCode());
            addParam.setSchoolId(schoolInfo.getId());
        }
        //班级数据
        List<ClassDto> classDtos = userCacheService.list4Class(createrId);
        if (!Util.isEmpty(classDtos)) {
            // Only the first class is recorded when the user belongs to several.
            addParam.setClassId(classDtos.get(0).getId());
        }

    }
    // 查询 学生活动阅读记录
    private StuActivityStatisticsDto getStuActivityRecord(StuActivityStatisticsListParam listParam,long activityId,
                                         int type ,long createrId){
        // Writes into the caller's param, so filters set earlier, such as a time, stay, and a
        // later call on the same param overwrites activity, type and user.
        listParam.setActivityId(activityId);
        listParam.setType(type);
        listParam.setUserId(createrId);
        List<StuActivityStatisticsDto> list = stuActivityStatisticsBaseService.list(listParam);
        if (Util.isEmpty(list)){
            return null;
        }
        // When several rows match, the first one is returned.
        return list.get(0);
    }

    //添加自测记录（关联阅读测试 添加 勋章统计信息）
    @AfterReturning(value = "execution(* com.calvevan.reading.service.TestRecordBizService.save(..))", returning = "result")
    public void afterAnswerSaveMethod(JoinPoint jp,Object result) {
        // A null or empty save result skips all statistics work.
        if (!Util.isEmpty(result)){
            TestBizAddParam param = (TestBizAddParam) jp.getArgs()[0];
            TestRecordDto testRecordDto = (TestRecordDto)result;
            if (param.getActivityId()>0){
                // Runs before the score check, so a failed test still updates participation.
                opusDubboService.updateUserParticipationInfo(param.getUserId(),param.getActivityId());
                // Scores below 60, e.g. 59, change no statistics or medals.
                if ((testRecordDto.getGainScore()>=60)){
                    //自测成绩达标的，更新本书的测试记录表及拿勋章表
                    StuActivityStatisticsListParam listParam =new StuActivityStatisticsListParam();
                    StuActivityStatisticsDto activityStatisticsBook = getStuActivityRecord(listParam,param.getActivityId(),2,param.getUserId());
                    // Same param as the book lookup; this call replaces type 2 with type 4.
                    StuActivityStatisticsDto activityStatisticsChapter = getStuActivityRecord(listParam,param.getActivityId(),4,param.getUserId());
                    // First passed book: a type 2 row is created with number 1.
                    if (Util.isEmpty(activityStatisticsBook)){
                        //第一次存在记录
                        StuActivityStatisticsAddParam addParam =new StuActivityStatisticsAddParam();
                        addParam.setActivityId(param.getActivityId());
                        addParam.setUserId(param.getUserId());
                        addParam.setType(2);
                        addParam.setNumber(1);
                        saveStuActivityAddParam(addParam,param.getUserId());
                        activityStatisticsBook = stuActivityStatisticsBaseService.addOne(addParam);
                        ActivityDto activityDto1 = activityBaseService.get(param.getActivityId());
                        // Only a book threshold of exactly 1 grants the type 2 medal on the first
                        // book.
                        if (!Util.isEmpty(activityDto1)&&activityDto1.getReadbook()==1) {
                            ActivityUserMedalAddParam activityUserMedalAddParam =(ActivityUserMedalAddParam) BeanTransferUtil.toObject(activityStatisticsBook,ActivityUserMedalAddParam.class);
                            activityUserMedalAddParam.setType(2);
                            activityUserMedalAddParam.setNumber(1);
                            activityUserMedalBaseService.addOne(activityUserMedalAddParam);
                        }
                    }else {
                        StuActivityStatisticsUpdateParam chapterParam =new StuActivityStatisticsUpdateParam();
                        // Without a type 4 row the chapter count is 0. Since 0 modulo any positive
                        // number is 0, the chapter condition below then always passes.
                        chapterParam.setNumber(0);
                        if (!Util.isEmpty(activityStatisticsChapter)){
                            // The chapter row is only read for its number; it is not updated here.
                            chapterParam =(StuActivityStatisticsUpdateParam)BeanTransferUtil.toObject(activityStatisticsChapter,StuActivityStatisticsUpdateParam.class);
                        }
                        StuActivityStatisticsUpdateParam bookParam = (StuActivityStatisticsUpdateParam)BeanTransferUtil.toObject(activityStatisticsBook,StuActivityStatisticsUpdateParam.class);
                        // Adds one passed book, e.g. 2 becomes 3.
                        bookParam.setNumber(activityStatisticsBook.getNumber() + 1);
                        stuActivityStatisticsBaseService.updateOne(bookParam);
                        //查看活动信息中的达标书本数和章节数（查不到，默认3）
                        ActivityDto activityDto1 = activityBaseService.get(param.getActivityId());
                        // A missing activity or a readbook value of 0 or less falls back to 3
                        // books.
                        int  readBook = 3;
                        if (!Util.isEmpty(activityDto1)&&0<activityDto1.getReadbook()){
                            readBook = activityDto1.getReadbook();
                        }
                        // The chapter threshold also falls back to 3. Both thresholds stay above
                        // 0, so the modulo below cannot divide by zero.
                        int  chapterNum = 3;
                        if (!Util.isEmpty(activityDto1)&&0<activityDto1.getChapterNum()){
                            chapterNum = activityDto1.getChapterNum();
                        }
                        // Fires at every multiple, not once. With readBook 3 and no chapter row,
                        // books 3, 6 and 9 each qualify.
                        if ((chapterParam.getNumber()%chapterNum==0)&&(bookParam.getNumber()%readBook==0)){
                            //达标，发途径 -阅读达标 勋章
                            ActivityUserMedalListParam userMedalListParam =new ActivityUserMedalListParam();
                            userMedalListParam.setActivityId(param.getActivityId());
                            userMedalListParam.setCreaterId(param.getUserId());
                            List<ActivityUserMedalDto> medalDtoList = activityUserMedalBaseService.findAndParams(userMedalListParam);
                            // Keeps only this student's type 2 medals for this activity.
                            List<ActivityUserMedalDto> medalDtoLists = medalDtoList.stream().filter(e->e.getType()==2).collect(Collectors.toList());
                            // The first qualifying multiple creates the medal with number 1.
                            if (Util.isEmpty(medalDtoLists)){
                                ActivityUserMedalAddParam addParam = (ActivityUserMedalAddParam) BeanTransferUtil.toObject(activityStatisticsBook,ActivityUserMedalAddParam.class);
                                addParam.setType(2);
                                addParam.setNumber(1);
                                activityUserMedalBaseService.addOne(addParam);
                            }else {
                                ActivityUserMedalUpdateParam medalUpdateParam = (ActivityUserMedalUpdateParam) BeanTransferUtil.toObject(medalDtoLists.get(0),ActivityUserMedalUpdateParam.class);
                                // Later multiples increment the first type 2 medal, e.g. 1 becomes
                                // 2 at the sixth book when readBook is 3.
                                medalUpdateParam.setNumber(medalDtoLists.get(0).getNumber() + 1);
                                activityUserMedalBaseService.updateOne(medalUpdateParam);
                            }
                        }
                    }
                }
            }
        }
    }

}
