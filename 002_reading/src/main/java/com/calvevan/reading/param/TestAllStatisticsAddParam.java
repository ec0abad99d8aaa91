/*
 * Carries the totals added for one creator's test statistics: test records, books read, reward
 * points gained and reading time.
 */
package com.calvevan.reading.param;

import com.we.base.common.param.BaseParam;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
* @Description: 统计读书总数
*/
@Getter
@Setter
@ToString
@NoArgsConstructor
@EqualsAndHashCode(callSuper = false)
public class TestAllStatisticsAddParam extends BaseParam {
    /**
     * Sets every field except appId, which stays 0 until its setter is called; the no-args
     * constructor leaves every field at 0.
     */
    public TestAllStatisticsAddParam(long createrId,int testRecordNumber,int bookNumber,int allGainScore,int allUseTime) {
        this.createrId = createrId;
        this.testRecordNumber = testRecordNumber;
        this.bookNumber = bookNumber;
        this.allGainScore = allGainScore;
        this.allUseTime = allUseTime;
    }

    private int testRecordNumber;// 测试记录数量
    private int bookNumber;// 读书总数
    private int allGainScore;//获得奖励积分总数
    private int allUseTime;//阅读时长
    private long createrId;//创建者id
    private long appId;//应用id
}
