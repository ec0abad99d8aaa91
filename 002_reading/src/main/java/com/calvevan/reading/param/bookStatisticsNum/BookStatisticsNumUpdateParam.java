/*
 * Carries new count values for a book's statistics record, which is identified by book id because
 * the class has no primary key field.
 */
package com.calvevan.reading.param.bookStatisticsNum;

import com.we.base.common.param.BaseParam;
import lombok.Data;
import lombok.NoArgsConstructor;

import javax.validation.constraints.DecimalMin;

/**
 * 修改书籍统计数量时的参数实体
 */
@Data
@NoArgsConstructor
public class BookStatisticsNumUpdateParam extends BaseParam{

    /**
     * Ids below 1 fail validation; the constructors do not check this, so new
     * BookStatisticsNumUpdateParam(0, 1, 2) is built but rejected when validated.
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

    /**
     * Leaves userNumber at 0, which cannot be told apart from an explicit count of zero.
     */
    public BookStatisticsNumUpdateParam(long bookId, int noteNumber, int testRecordNumber){
        this.bookId = bookId;
        this.noteNumber = noteNumber;
        this.testRecordNumber = testRecordNumber;
    }

    public BookStatisticsNumUpdateParam(long bookId, int noteNumber, int testRecordNumber, int userNumber){
        this.bookId = bookId;
        this.noteNumber = noteNumber;
        this.testRecordNumber = testRecordNumber;
        this.userNumber = userNumber;
    }
}
