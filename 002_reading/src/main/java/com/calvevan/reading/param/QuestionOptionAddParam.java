/*
 * Holds one answer option for a question: its value, correct flag, file path and owner ids, with
 * Lombok accessors and equality that skips BaseParam fields.
 */
package com.calvevan.reading.param;

import com.we.base.common.param.BaseParam;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

/**
*@Description:答案选项上传实体
*/
@EqualsAndHashCode(callSuper = false)
@NoArgsConstructor
@Data
@ToString
public class QuestionOptionAddParam extends BaseParam {
    private long questionId;
    private String optionVal;
    private int correctFlag;
    private String path;
    private long createrId;
    private long appId;

    /**
     * Fills only the option content; questionId, createrId and appId stay 0 until set through the
     * generated setters.
     */
    public QuestionOptionAddParam(String optionVal, int correctFlag, String path) {
        this.optionVal = optionVal;
        this.correctFlag = correctFlag;
        this.path = path;
    }
}
