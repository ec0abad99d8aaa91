/*
 * Declares reading and assessment statistics: updating stored figures, class and per-student
 * summaries by id, stage and trend views from a search parameter, and a paged class detail list
 * filtered by clockType.
 */
package com.calvevan.reading.service;

import com.calvevan.reading.dto.UserReadBizDto;
import com.calvevan.reading.dto.UserReadCommonBizDto;
import com.calvevan.reading.param.userReadBook.UserReadSearchParam;
import com.calvevan.reading.param.userReadBook.UserReadStatisticsAddParam;
import com.we.core.db.page.Page;

import java.util.List;

public interface IUserReadStatisticsBizService {

    /**
     * Takes an add-parameter object and returns nothing; every other method here returns a result.
     */
    public void updateInfo(UserReadStatisticsAddParam param);

    //学生阅读，测评统计-获取班级统计览表 readingCount  studentCount readTimeRate readNum

    public  UserReadBizDto getClassAllReadStatistics(long classId);

    ////学生阅读，测评统计-获取学生统计 deviceNum questionNum readTimeRate defeatRate noDeviceNo
    public  UserReadCommonBizDto  getPersonAllReadStatistics(long userId);

    // */学生阅读，测评阶段统计      数据格式：readTimeRate readChildCategory*/
    public  UserReadBizDto  getStageReadStatistics(UserReadSearchParam param);

    /*学生阅读，测评趋势统计*/
    public  List<UserReadCommonBizDto>   getStageReadTeandStatistics(UserReadSearchParam param);

    /*班级阅读详情*/
    public Object classReadStatisticsList(long classId, int clockType, Page page);
}
