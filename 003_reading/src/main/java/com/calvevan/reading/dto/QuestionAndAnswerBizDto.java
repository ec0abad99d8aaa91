/*
 * Adds an order number, student answer, gained score and correct flag to a question with options.
 */
package com.calvevan.reading.dto;

import lombok.Data;

@Data
public class QuestionAndAnswerBizDto extends QuestionBizDto{
    private int orderNo;

    private String stuAnswer;

    private int gainScore;

    private int correctFlag;
}
