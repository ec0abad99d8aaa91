/*
 * Adds class-wide score and time aggregates to personal test statistics. The all-args constructor
 * takes only these four ints, in declared order.
 */
package com.calvevan.reading.dto;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

@Data
@EqualsAndHashCode(callSuper = false)
@NoArgsConstructor
@AllArgsConstructor
public class ClassAndPersonalTestStatisticsBizDto extends PersonalTestStatisticsBizDto {

    private int avgGainScore; // 平均得分
    private int maxGainScore; // 最高得分
    private int avgUseTime; // 平均用时
    private int minUseTime; // 最短用时

}
