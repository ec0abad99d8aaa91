package com.calvevan.reading.param.notice;

import com.we.base.common.param.BaseParam;
import lombok.Data;

/**
 * 通知接受班级关系添加
 */
@Data
public class NoticeClassAddParam extends BaseParam{
    //通知id
    private long noticeId;
    //班级id
    private long classId;
}
