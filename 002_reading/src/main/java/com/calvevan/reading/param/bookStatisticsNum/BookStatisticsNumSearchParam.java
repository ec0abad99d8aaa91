/*
 * Holds criteria for looking up book statistics records, which its constructor builds from a book
 * id.
 */
package com.calvevan.reading.param.bookStatisticsNum;

import com.we.base.common.param.BaseParam;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 查询书籍统计数量时的参数实体
 */
@Data
@NoArgsConstructor
public class BookStatisticsNumSearchParam extends BaseParam{

    /**主键id*/
    private long id;

    /**书籍id*/
    private long bookId;

    /**笔记数量*/
    private int noteNumber;

    /**测试记录数*/
    private int testRecordNumber;


    /**
     * Sets only bookId; id, noteNumber and testRecordNumber stay 0 until set.
     */
    public BookStatisticsNumSearchParam(long bookId){
        this.bookId = bookId;
    }

}
