/*
 * Carries the new values for one task study statistics row, which is picked out by its id.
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
public class TaskStudyStatisticsUpdateParam extends BaseParam {
    /**
     * An unset id stays 0, since the field is a primitive long.
     */
    private long id; //统计ID
    private long bookId; //图书id
    private long readingId; //阅读id
    private long releaseId; // 发布id
    private String studyRecordDate; //学习记录日期
    private int studyRecordNumber; // 学习记录数量
}
