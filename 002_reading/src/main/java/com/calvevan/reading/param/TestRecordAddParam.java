/*
 * Lombok data holder for the values of a new test record: question count, times, correct count,
 * score and the related user, class, task and activity ids.
 */
package com.calvevan.reading.param;

import com.we.base.common.param.BaseParam;
import lombok.Data;

@Data
public class TestRecordAddParam extends BaseParam {
    /**
     * These are primitives, so any field left unset reads as 0, not null.
     */
    private long bookId;

    private int questionNumber;

    private int suggestTime;

    private int useTime;

    private int correctNumber;

    private int gainScore;

    private long createrId;

    private long classId;

    private long appId;

    private long taskId;

    private long releaseId;

    private long readingId;

    private int likeCount;

    private long activityId;
}
