/*
 * Carries one link between a test record and a question, together with the book, the question's
 * place in order and the creator.
 */
package com.calvevan.reading.param;

import com.we.base.common.param.BaseParam;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@NoArgsConstructor
@EqualsAndHashCode(callSuper = false)
public class TestQuestionRelateAddParam extends BaseParam {

    /**
     * Sets every field except appId, which stays 0 until its setter is called.
     */
    public TestQuestionRelateAddParam(long bookId,long testRecordId,long questionId,int orderNo,long createrId){
        this.bookId = bookId;
        this.testRecordId = testRecordId;
        this.questionId = questionId;
        this.orderNo = orderNo;
        this.createrId = createrId;
    }

	private long bookId; //书籍ID
	private long testRecordId;//测试记录ID
	private long questionId; //问题ID
	private int orderNo;   //问题顺序
    private long createrId;
    private long appId;
}
