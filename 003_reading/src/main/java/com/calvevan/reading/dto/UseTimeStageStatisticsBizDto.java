/*
 * Serializable set of five int counts for usage-time stages, with Lombok accessors and empty and
 * all-fields constructors.
 */
package com.calvevan.reading.dto;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

/**
 * @Description: 使用时间统计
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class UseTimeStageStatisticsBizDto implements Serializable {
    /**
     * The all-fields constructor takes these five counts in this declared order.
     */
    private int firstNumber;
    private int secondNumber;
    private int thirdNumber;
    private int fourNumber;
    private int fiveNumber;
}
