/*
 * Extends the shared base service contract, typed on the test statistics DTO and its add and
 * update parameters. It adds a second update, a keyed lookup, a listing and a per-user score
 * query.
 */
package com.calvevan.reading.service;

import com.calvevan.reading.dto.TestStatisticsDto;
import com.calvevan.reading.param.TestStatisticsAddParam;
import com.calvevan.reading.param.TestStatisticsSearchParam;
import com.calvevan.reading.param.TestStatisticsUpdateParam;
import com.we.base.common.service.IBaseService;
import com.we.core.web.annotation.NotValid;

import java.util.List;

/**
* 测试统计基础服务接口类 BaseService
*/
public interface ITestStatisticsBaseService extends IBaseService<TestStatisticsDto, TestStatisticsAddParam, TestStatisticsUpdateParam>{

    /**
     * 修改数据
     * @param  testStatisticsUpdateParam
      * @return void */
    void  updateInfo (TestStatisticsUpdateParam testStatisticsUpdateParam);

    /**
     * Overload that takes the update parameters together with a DTO; the DTO argument carries the
     * NotValid annotation.
     */
    void update(TestStatisticsUpdateParam testStatisticsUpdateParam, @NotValid TestStatisticsDto testStatisticsDto);

    /**
     * Keyed by a user id and a test id, both primitive longs, so neither can be passed as null.
     */
    TestStatisticsDto getInfo(long userId, long testId);

    List<TestStatisticsDto> list(TestStatisticsSearchParam testStatisticsSearchParam);

    /**
     * Takes only a user id and returns a primitive int.
     */
    int getUserMaxScore(long userId);
}
