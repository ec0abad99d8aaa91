/*
 * Holds the filter values for looking up task study statistics by book, reading, release and
 * record date.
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
public class TaskStudyStatisticsSearchParam extends BaseParam {


    /**
     * Ids that are never set stay 0, and the date stays null.
     */
    private long bookId; // 图书id
    private long readingId; // 阅读id
    private long releaseId; // 发布id
    private String studyRecordDate; //学习记录日期
}
