/*
 * Carrier for one ability item; Lombok's all-arguments constructor takes key, value and score in
 * that order.
 */
package com.calvevan.reading.dto;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

/**
 * 文章能力项：键、名称和分值（取自 QuestionAbilityEnum）
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class QuestionAbilityDto implements Serializable {

    private int key;

    private String value;

    private int score;
}
