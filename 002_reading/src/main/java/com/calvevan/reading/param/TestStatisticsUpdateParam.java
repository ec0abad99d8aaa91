/*
 * Holds new values for the test statistics record picked by id; unlike the add parameters, it
 * carries no app id.
 */
package com.calvevan.reading.param;

import com.we.base.common.param.BaseParam;
import lombok.Data;

@Data
public class TestStatisticsUpdateParam extends BaseParam {
    private long id;
    private int testRecordNumber;
    private long bookId;
    private int useTime;
    private int suggestTime;
    private int questionNumber;
    private int correctNumber;
    private long createrId;
    private int maxGainScore;
    private int minUseTime;
}
