/*
 * Carries the note, test record and user counts for a new book statistics record, along with
 * creator and application ids.
 */
package com.calvevan.reading.param.bookStatisticsNum;

import com.we.base.common.param.BaseParam;
import lombok.Data;
import lombok.NoArgsConstructor;

import javax.validation.constraints.DecimalMin;

/**
 * 新增书籍统计数量时用到的参数实体
 */
@Data
@NoArgsConstructor
public class BookStatisticsNumAddParam extends BaseParam {

    /**
     * When validated, bookId must be at least 1, so the default 0 left by the no-arg constructor
     * fails unless it is set; the constructors do not check it.
     */
    @DecimalMin("1")
    /**书籍id*/
    private long bookId;

    /**笔记数量*/
    private int noteNumber;

    /**测试记录数*/
    private int testRecordNumber;

    /**使用人数*/
    private int userNumber;

    /**创建人id*/
    private long createrId;

    /**应用 id*/
    private long appId;

    /**
     * Leaves userNumber at 0, which cannot be told apart from a real count of zero.
     */
    public BookStatisticsNumAddParam(long bookId, int noteNumber, int testRecordNumber){
        this.bookId = bookId;
        this.noteNumber = noteNumber;
        this.testRecordNumber = testRecordNumber;
    }

    /**
     * Neither constructor sets createrId or appId, so both stay 0 until their setters are called.
     */
    public BookStatisticsNumAddParam(long bookId, int noteNumber, int testRecordNumber, int userNumber){
        this.bookId = bookId;
        this.noteNumber = noteNumber;
        this.testRecordNumber = testRecordNumber;
        this.userNumber = userNumber;
    }
}
