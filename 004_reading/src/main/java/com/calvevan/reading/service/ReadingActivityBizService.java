/*
 * Reading-activity business service that assembles per-activity statistics and a student's
 * progress view from study records, test records, the activity service and the opus service;
 * neither method writes data.
 */
package com.calvevan.reading.service;

import com.calvevan.reading.dto.ReadingActivityBizDto;
import com.calvevan.reading.dto.StudyRecordDto;
import com.calvevan.reading.param.ReadingActivitySearchParam;
import com.calvevan.reading.param.StudyRecordSearchParam;
import com.calvevan.reading.param.TestRecordListParam;
import com.we.core.common.util.Util;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.calvevan.activity.dto.ActivityDto;
import net.calvevan.activity.service.IActivityBaseService;
import net.calvevan.activity.service.IOpusDubboService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 阅读活动业务层
 *
 * @className ReadingActivityBizService
 */
@Service
public class ReadingActivityBizService implements IReadingActivityBizService {

    @Autowired
    private IStudyRecordBaseService studyRecordBaseService;

    @Autowired
    private ITestRecordBaseService testRecordBaseService;

    @Autowired
    private IOpusDubboService opusDubboService;

    @Autowired
    private IActivityBaseService activityBaseService;

    /**
     * 获取活动的统计数据
     *
     * @param activityId 活动id
     * @return 活动的统计数据
     */
    @Override
    public ReadingActivityBizDto getActivityStatistics(long activityId) {
        // Each count is a separate query filtered only by activityId, so it covers all users in
        // the activity.
        ReadingActivityBizDto result = new ReadingActivityBizDto();
        // 打卡次数
        StudyRecordSearchParam studyRecordSearchParam = new StudyRecordSearchParam();
        studyRecordSearchParam.setActivityId(activityId);
        result.setStudyRecordNumber(studyRecordBaseService.countByParam(studyRecordSearchParam));
        // 测评次数
        TestRecordListParam testRecordListParam = new TestRecordListParam();
        testRecordListParam.setActivityId(activityId);
        result.setTestNumber(testRecordBaseService.countByParam(testRecordListParam));
        // 作品数
        result.setWorkNumber(opusDubboService.countOpusAndActivityId(activityId));
        return result;
    }

    /**
     * 学生进入阅读活动端看到的信息（打卡和活动进度）
     *
     * @param param 检索条件（活动id和userId）
     * @return 学生进入阅读活动端看到的信息（打卡和活动进度）
     */
    @Override
    public Object activityProgress(ReadingActivitySearchParam param) {
        // An unknown activity yields an empty map. Otherwise the map holds beginTime, endTime, the
        // student's clock-in records and clockDays.
        Map<String, Object> result = new HashMap<String, Object>();
        // 活动开始日期和结束日期
        ActivityDto activityDto = activityBaseService.get(param.getActivityId());
        if (!Util.isEmpty(activityDto)) {
            result.put("beginTime", activityDto.getBeginTime());
            result.put("endTime", activityDto.getEndTime());
            // 学生打卡记录
            StudyRecordSearchParam studyRecordSearchParam = new StudyRecordSearchParam();
            // The search is narrowed to this student by userId as well as by the activity.
            studyRecordSearchParam.setActivityId(param.getActivityId());
            studyRecordSearchParam.setUserId(param.getUserId());
            List<StudyRecordDto> studyRecordClockDtos = studyRecordBaseService.getStuClockStatistical(studyRecordSearchParam);

            result.put("userClockDtos", studyRecordClockDtos);
            // clockDays is the number of records returned, or 0 when the list is null or empty;
            // e.g. five records give 5.
            result.put("clockDays", Util.isEmpty(studyRecordClockDtos) ? 0 : studyRecordClockDtos.size());
        }

        return result;
    }


}
