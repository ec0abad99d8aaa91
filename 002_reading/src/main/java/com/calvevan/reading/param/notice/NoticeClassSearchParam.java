package com.calvevan.reading.param.notice;

import com.we.base.common.param.BaseParam;
import lombok.Data;

import java.util.List;

/**
 * 通知班级关系查询
 */
@Data
public class NoticeClassSearchParam  extends BaseParam{
    //关系id
    private long id;
    //通知id
    private long noticeId;
    //班级id
    private long classId;
    //班级id集合
    private List<Long> classIds;
}
