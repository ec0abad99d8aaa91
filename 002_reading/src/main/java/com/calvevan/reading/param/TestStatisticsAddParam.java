/*
 * Holds the values for adding one test statistics record; Lombok @Data generates its accessors,
 * and any primitive field left unset stays zero.
 */
package com.calvevan.reading.param;

import com.we.base.common.param.BaseParam;
import lombok.Data;

@Data
public class TestStatisticsAddParam extends BaseParam {
    private int testRecordNumber;
    private long bookId;
    private int useTime;
    private int suggestTime;
    private int questionNumber;
    private int correctNumber;
    private long createrId;
    private long appId;
    private int maxGainScore;
    private int minUseTime;
}
