/*
 * Serializable holder for four test statistics, with Lombok generating accessors and both a
 * no-argument and an all-fields constructor.
 */
package com.calvevan.reading.dto;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class GeneraicTestStatisticsBizDto implements Serializable {

    /**
     * The all-fields constructor takes these values in declaration order, so reordering fields
     * changes its parameter order.
     */
    private int completeUserNumber;

    private int noteNumber;

    //平均用时
    private int avgUseTime;

    //平均得分
    private int avgGainScore;


}
