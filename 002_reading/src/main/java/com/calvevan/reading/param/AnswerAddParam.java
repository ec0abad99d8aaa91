package com.calvevan.reading.param;

import com.we.base.common.param.BaseParam;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * answer addParam
 *
 */
@AllArgsConstructor
@NoArgsConstructor
@Data
public class AnswerAddParam extends BaseParam {

    /**
     * 图书主键ID
     */
    private long bookId;

    /**
     * 测试记录ID
     */
    private long testRecordId;

    /**
     * 题目ID
     */
    private long questionId;

    /**
     * 回答内容
     */
    private String answer;

    /**
     * 正确标识(0错误;1正确)
     */
    private int correctFlag;

    /**
     * 创建人ID
     */
    private long createrId;

    /**
     * 应用ID
     */
    private long appId;

    /**
     * 获得分数
     */
    private int gainScore;

    /**
     * 答案添加参数
     * @param bookId 书本ID
     * @param questionId 问题ID
     * @param answer 作答
     * @param correctFlag 是否正确
     * @param createrId 建立者ID
     * @param gainScore 增加分数
     */
    public AnswerAddParam(long bookId, long questionId,
                          String answer, int correctFlag,
                          long createrId, int gainScore) {
        // testRecordId and appId are not set here and stay 0 until their setters are called.
        // correctFlag and gainScore are both int, and bookId, questionId and createrId are all
        // long, so swapped arguments still compile.
        this.bookId = bookId;
        this.questionId = questionId;
        this.answer = answer;
        this.correctFlag = correctFlag;
        this.createrId = createrId;
        this.gainScore = gainScore;

    }

}
