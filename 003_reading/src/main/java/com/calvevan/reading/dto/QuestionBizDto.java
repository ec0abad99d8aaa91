/*
 * Extends QuestionDto with the list of that question's options.
 */
package com.calvevan.reading.dto;

import lombok.Data;

import java.util.List;

@Data
public class QuestionBizDto extends QuestionDto {
    public List<QuestionOptionDto> optionList;
}
