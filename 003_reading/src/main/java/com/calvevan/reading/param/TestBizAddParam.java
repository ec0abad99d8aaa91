package com.calvevan.reading.param;

import com.we.base.common.param.BaseParam;

import java.util.List;

import javax.validation.constraints.DecimalMin;

import lombok.Data;

import org.hibernate.validator.constraints.NotEmpty;

/**
 * <b>功能：</b>TestBizAddParam<br>
 * <b>用途：</b><br>
 * <b>描述：</b>提交答案参数<br>
 *
 */
@Data
public class TestBizAddParam extends BaseParam {

    //用户id
    @DecimalMin("1")
    private long userId;

    //书目id
    @DecimalMin("1")
    private long bookId;

    //任务ID
    private long taskId;

    //发布任务id
    private long releaseId;

    //阅读打卡id
    private long readingId;
    //答案列表
    @NotEmpty
    private List<AnswerBizAddParam> answerList;

    //建议作答时间
    private int suggestTime = 600;

    //实际作答时间
    @DecimalMin("1")
    private int useTime;

    //活动id
    private long activityId;
}
