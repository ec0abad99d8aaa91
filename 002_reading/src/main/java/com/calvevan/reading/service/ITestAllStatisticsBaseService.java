/*
 * Extends the shared base service for TestAllStatisticsDto with a filtered list and an updateInfo
 * call.
 */
package com.calvevan.reading.service;

import com.calvevan.reading.dto.TestAllStatisticsDto;
import com.calvevan.reading.param.TestAllStatisticsAddParam;
import com.calvevan.reading.param.TestAllStatisticsSearchParam;
import com.calvevan.reading.param.TestAllStatisticsUpdateParam;
import com.we.base.common.service.IBaseService;

import java.util.List;

/**
 * 阅读测试全校统计 的基础服务（基础）
 */
public interface ITestAllStatisticsBaseService extends IBaseService<TestAllStatisticsDto, TestAllStatisticsAddParam, TestAllStatisticsUpdateParam>{

    List<TestAllStatisticsDto> listByParam(TestAllStatisticsSearchParam testAllStatisticsSearchParam);

    /**
     * Takes the add-param type, not the update param, and returns nothing to the caller.
     */
    void updateInfo(TestAllStatisticsAddParam bookAllStatistics);
}
