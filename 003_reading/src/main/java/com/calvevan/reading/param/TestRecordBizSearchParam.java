package com.calvevan.reading.param;

import com.we.base.common.param.BaseParam;

import lombok.Data;

/**
 * <b>功能：</b>TestRecordBizSearchParam<br>
 * <b>用途：</b><br>
 * <b>描述：</b>测验记录查询参数<br>
 *
 */
@Data
public class TestRecordBizSearchParam extends BaseParam {

    //发布任务id
    private long releaseId;

    // 书目id
    private long bookId;

    // 班级id
    private long classId;

    // 用户id
    private long userId;
}
