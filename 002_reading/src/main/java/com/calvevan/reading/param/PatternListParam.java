/*
 * Serializable list row for a pattern parameter, identified by id; Lombok supplies accessors,
 * toString and field-based equality.
 */
package com.calvevan.reading.param;

import java.io.Serializable;

import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

/**
*@Description: 模式列表实体
*/
@Data
@NoArgsConstructor
@ToString
public class PatternListParam implements Serializable {

    private long id;
    private double parameterValue;
    private int parameterType;
    private int parameterNumber;

    /**
     * Sets only parameterType, so id, parameterValue and parameterNumber stay 0 until set through
     * setters.
     */
    public PatternListParam(int parameterType) {
        this.parameterType = parameterType;
    }
}
