package com.calvevan.reading.param.notice;

import com.we.base.common.param.BaseParam;
import lombok.Data;

/**
 * 通知班级关系更新
 */
@Data
public class NoticeClassUpdateParam  extends BaseParam{
    //通知班级关系id
    private long id;
    //通知id
    private long noticeId;
    //班级id
    private long classId;
}
