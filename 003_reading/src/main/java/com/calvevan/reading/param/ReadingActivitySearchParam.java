package com.calvevan.reading.param;

import com.we.base.common.param.BaseParam;

import lombok.Data;

/**
 * 阅读活动进度查询参数（活动id和学生id）
 */
@Data
public class ReadingActivitySearchParam extends BaseParam {

    // 活动id
    private long activityId;

    // 用户id
    private long userId;
}
