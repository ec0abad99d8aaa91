/*
 * Activity statistics are fetched by id as a typed DTO, while progress takes a search param.
 */
package com.calvevan.reading.service;

import com.calvevan.reading.dto.ReadingActivityBizDto;
import com.calvevan.reading.param.ReadingActivitySearchParam;

public interface IReadingActivityBizService {

    /**
     * 爱读挑战赛统计
     *
     * @param activityId 活动
     * @return 活动统计信息
     */
    ReadingActivityBizDto getActivityStatistics(long activityId);

    /**
     * Returns Object, so callers must cast to whatever the implementation builds.
     */
    Object activityProgress(ReadingActivitySearchParam activityMemberBizSearchParam);
}
