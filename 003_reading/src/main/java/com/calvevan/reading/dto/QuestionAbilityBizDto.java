/*
 * Serializable key and value pair carrying a class average score and an own average score, both
 * held as strings.
 */
package com.calvevan.reading.dto;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.RequiredArgsConstructor;

import java.io.Serializable;

@Data
@RequiredArgsConstructor
@AllArgsConstructor
public class QuestionAbilityBizDto implements Serializable{
    private int key;

    private String value;

    private String classAvgScore;

    private String ownAvgScore;
}
