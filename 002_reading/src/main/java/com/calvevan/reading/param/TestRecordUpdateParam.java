/*
 * Lombok data holder for updating a test record chosen by id. Unlike the add form, it has no
 * creator or app id.
 */
package com.calvevan.reading.param;

import com.we.base.common.param.BaseParam;
import lombok.Data;

@Data
public class TestRecordUpdateParam extends BaseParam {
    private long id;

    private long classId;

    private long bookId;

    private int questionNumber;

    private int suggestTime;

    private int useTime;

    private int correctNumber;

    private int gainScore;

    private long taskId;

    private long releaseId;

    private long readingId;

    private int likeCount;

    private long activityId;
}
