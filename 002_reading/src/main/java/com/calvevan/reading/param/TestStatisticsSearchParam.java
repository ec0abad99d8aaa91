/*
 * Holds the filters for looking up test statistics: a book, a creator, a test record number and a
 * list of user ids.
 */
package com.calvevan.reading.param;

import com.we.base.common.param.BaseParam;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.List;

@Data
@NoArgsConstructor
public class TestStatisticsSearchParam extends BaseParam {
    private long bookId;
    private long createrId;
    private int testRecordNumber;
    private List<Long> userIds;

    public TestStatisticsSearchParam(long bookId) {
        this.bookId = bookId;
    }

    /**
     * Takes the creator id before the book id, the reverse of the three-argument constructor
     * below, so swapped long arguments still compile.
     */
    public TestStatisticsSearchParam(long createrId, long bookId) {
        this.bookId = bookId;
        this.createrId = createrId;
    }

    public TestStatisticsSearchParam(long bookId, long createrId, List<Long> userIds) {
        this.bookId = bookId;
        this.createrId = createrId;
        this.userIds = userIds;
    }

    public TestStatisticsSearchParam(long bookId, List<Long> userIds) {
        this.bookId = bookId;
        this.userIds = userIds;
    }

    public TestStatisticsSearchParam(List<Long> userIds) {
        this.userIds = userIds;
    }

    public TestStatisticsSearchParam(long bookId, int testRecordNumber, List<Long> userIds) {
        this.bookId = bookId;
        this.testRecordNumber = testRecordNumber;
        this.userIds = userIds;
    }
}
