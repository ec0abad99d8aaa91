/*
 * Lombok data holder for updating one question's link to a book and a test record, with its order
 * number.
 */
package com.calvevan.reading.param;

import com.we.base.common.param.BaseParam;
import lombok.Data;

@Data
public class TestQuestionRelateUpdateParam extends BaseParam {
    
    private long id;
    
    private long bookId;

    private long testRecordId;

    private long questionId;

    private int orderNo;
    
}
