/*
 * Holds one student answer to add, linked to a question by id and answer order, with
 * bean-validation limits on each field.
 */
package com.calvevan.reading.param;

import com.we.base.common.param.BaseParam;

import javax.validation.constraints.DecimalMin;
import javax.validation.constraints.NotNull;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@AllArgsConstructor
@NoArgsConstructor
@Data
public class AnswerBizAddParam extends BaseParam{

    /**
     * Primitive fields default to 0, so an unset questionId or orderNo fails this minimum of 1.
     */
    @DecimalMin(value = "1")
    private long questionId;
    /**
     * 题序
     */
    @DecimalMin(value = "1")
    private int orderNo;
    /**
     * 学生答案
     */
    @NotNull
    private String stuAnswer;
}
