/*
 * Serializable task-statistics value of three int counts; Lombok adds accessors, an empty
 * constructor and one taking the fields in declared order.
 */
package com.calvevan.reading.dto;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

/**
 * @Description: 任务统计
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class TaskStatisticsBizDto implements Serializable{
    private int wordNumber;
    private int bookNumber;
    private int avgGainScore;
}
