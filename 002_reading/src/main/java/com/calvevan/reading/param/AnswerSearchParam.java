package com.calvevan.reading.param;

import com.we.base.common.param.BaseParam;
import lombok.Data;

/**
 * answer searchParam
 *
 */
@Data
public class AnswerSearchParam extends BaseParam {

    /**
     * 主键ID
     */
    private long id;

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
     * 获得分数
     */
    private int gainScore;
}
