/*
 * Carries the values for adding one task study statistics row, with book, reading and release ids,
 * a record date and count, and creator, app and timestamps; Lombok equality compares only these
 * fields and ignores those from BaseParam.
 */
package com.calvevan.reading.param;

import com.we.base.common.param.BaseParam;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@EqualsAndHashCode(callSuper = false)
public class TaskStudyStatisticsAddParam extends BaseParam {

    private long bookId; //图书id

    private long readingId; // 阅读id

    private long releaseId; //发布id

    /**
     * The date and the two times are held as plain strings, so no format is checked here.
     */
    private String studyRecordDate;//学习记录日期

    private int studyRecordNumber;// 学习记录数量

    private long createrId;//创建者id

    private long appId;//应用程序id

    private String createTime;//创建时间

    private String updateTime;//修改时间

}
