/*
 * Question update request carrying option updates alongside the inherited question fields.
 */
package com.calvevan.reading.param;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

import java.util.List;

/**
 * Equality and hash code ignore the inherited question fields.
 */
@EqualsAndHashCode(callSuper = false)
@Data
@ToString
public class QuestionBizUpdateParam extends QuestionUpdateParam {
    private List<QuestionOptionUpdateParam> optionUpdateList;
}
