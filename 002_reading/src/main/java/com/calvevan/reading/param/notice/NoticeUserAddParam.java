package com.calvevan.reading.param.notice;

import com.we.base.common.param.BaseParam;
import lombok.Data;

import javax.validation.constraints.DecimalMin;
import javax.validation.constraints.NotNull;

/**
 * 添加通知接受用户关系
 */
@Data
public class NoticeUserAddParam extends BaseParam {
    //通知id
    private long noticeId;
    //用户id
    private long userId;
    //阅读标记 0-未读 1-已读
    private int readLabel;
    //班级id
    @DecimalMin("1")
    private long classId;
    //学校id
    @DecimalMin("1")
    private long schoolId;
    //地区code
    @NotNull
    private String districtCode;
}
