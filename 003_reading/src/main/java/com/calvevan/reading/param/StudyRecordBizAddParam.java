/*
 * Input for adding a study record: book, page range, creator, and the release, task, reading group
 * and activity it belongs to.
 */
package com.calvevan.reading.param;

import com.we.base.common.param.BaseParam;

import javax.validation.constraints.DecimalMin;

import lombok.Data;

/**
 * <p>名称：StudyRecordBizAddParam</p>
 */
@Data
public class StudyRecordBizAddParam extends BaseParam {
    private long releaseId;//投放内容id
    private long taskId;//任务id
    @DecimalMin("1")
    private long bookId;
    private int startPage;
    private int endPage;
    /** 在哪个读书会获得的 */
    private long readingId;
    /**
     * Must be at least 1, so an unset value of 0 fails validation.
     */
    @DecimalMin("1")
    private long createrId;
    private String path;
    private String harvest;
    /** 是在哪个活动出产生的记录 */
    private long activityId;


}
