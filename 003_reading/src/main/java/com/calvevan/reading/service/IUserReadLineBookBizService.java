/*
 * Declares picture-book reading records: adding one, paging a user's list, reading one book's
 * info, and class, per-student, single-session and trend statistics built from line-book search
 * parameters.
 */
package com.calvevan.reading.service;

import com.calvevan.reading.dto.UserReadBizDto;
import com.calvevan.reading.dto.UserReadCommonBizDto;
import com.calvevan.reading.dto.UserReadLineBookDto;
import com.calvevan.reading.param.userReadBook.UserReadLineBookAddParam;
import com.calvevan.reading.param.userReadBook.UserReadLineBookRecordSerchParam;
import com.calvevan.reading.param.userReadBook.UserReadLineBookSearchParam;
import com.calvevan.reading.param.userReadBook.UserReadLineSearchParam;
import com.we.core.db.page.Page;

import java.util.List;

public interface IUserReadLineBookBizService {
    public void add(UserReadLineBookAddParam param);

    Object getUserReadList(UserReadLineBookSearchParam param, Page page);

    /**
     * Uses the same UserReadLineBookSearchParam as getUserReadList but returns one record instead
     * of a page.
     */
    UserReadLineBookDto getUserOneBookReadInfo(UserReadLineBookSearchParam param);

    //获取班级绘本阅读统计
   UserReadBizDto classBookReadAllStatistics(UserReadLineSearchParam param);

    ////获取学生绘本阅读统计，区分为进行，完成
    UserReadCommonBizDto  personBookReadAllStatistics(UserReadLineSearchParam param);

    //获取单次阅读记录
    UserReadBizDto  lineReadStageStatistics(UserReadLineBookRecordSerchParam param);

    //获取连续阅读记录
    List<UserReadCommonBizDto>  lineReadStageTrendStatistics(UserReadLineBookRecordSerchParam param);

}
