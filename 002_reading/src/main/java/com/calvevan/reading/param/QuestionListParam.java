/*
 * Filter values for listing questions by book, creator, status, ability, question type or an
 * explicit id list; each partial constructor fills one combination and leaves the other fields at
 * 0 or null.
 */
package com.calvevan.reading.param;

import com.we.base.common.param.BaseParam;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

/**
 * @Description: 题目列表实体
 */
@NoArgsConstructor
@AllArgsConstructor
@Data
@ToString
public class QuestionListParam extends BaseParam {



    private long bookId;
    private long createrId;
    private int status;
    // 题目难度
    private int ability;
    // 题型：A是选择题，B填空题，C,D,简答,应用题
    private String baseType;
    private List<Long> questionIds;

    /**
     * Unset fields keep defaults, e.g. new QuestionListParam(5L, 1) gives bookId 5, status 1,
     * createrId 0, baseType and questionIds null.
     */
    public QuestionListParam(long bookId, int status) {
        this.bookId = bookId;
        this.status = status;
    }

    public QuestionListParam(List<Long> questionIds) {
        this.questionIds = questionIds;
    }

    public QuestionListParam(long bookId) {
        this.bookId = bookId;
    }
}
