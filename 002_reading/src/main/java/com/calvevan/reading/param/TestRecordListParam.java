/*
 * Lombok data holder of filters for listing test records, with constructors that preset common
 * combinations of book, creator, users and time range. Fields a constructor does not set stay 0 or
 * null.
 */
package com.calvevan.reading.param;

import com.we.base.common.param.BaseParam;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.List;

/**
 * The explicit no-argument constructor is needed because declaring the other constructors removes
 * Java's default one.
 */
@Data
@NoArgsConstructor
public class TestRecordListParam extends BaseParam {

    private long bookId;

    private long createrId;

    private List<Long> userIds;

    private long userId;

    private String startTime;

    private String endTime;

    private long taskId;

    private long releaseId;

    private long readingId;

    private String batchDate;

    private int score;

    private long classId;

    private long activityId;

    private List<Long> activityIds;

    public TestRecordListParam(List<Long> userIds, String startTime, String endTime) {
        this.userIds = userIds;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    /**
     * Differs from the list overload only in the first argument: a long creator id selects this
     * one, a List of user ids the other.
     */
    public TestRecordListParam(long createrId, String startTime, String endTime) {
        this.createrId = createrId;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    public TestRecordListParam(long bookId) {
        this.bookId = bookId;
    }

    public TestRecordListParam(List<Long> userIds) {
        this.userIds = userIds;
    }

    /**
     * Takes the creator id first and the book id second. Both are long, so swapping the arguments
     * still compiles but sets the wrong fields.
     */
    public TestRecordListParam(long createrId, long bookId) {
        this.bookId = bookId;
        this.createrId = createrId;
    }

    public TestRecordListParam(long bookId, List<Long> userIds) {
        this.bookId = bookId;
        this.userIds = userIds;
    }

    public TestRecordListParam(long createrId, long bookId, List<Long> userIds) {
        this.bookId = bookId;
        this.createrId = createrId;
        this.userIds = userIds;
    }
}
