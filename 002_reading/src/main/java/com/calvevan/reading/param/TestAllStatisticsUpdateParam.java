/*
 * Carries the new totals for one test statistics row, picked out by id, with the same counters as
 * the add form but no app id.
 */
package com.calvevan.reading.param;

import com.we.base.common.param.BaseParam;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * @Description:  统计读书总数
 */
@Getter
@Setter
@ToString
@EqualsAndHashCode(callSuper = false)
public class TestAllStatisticsUpdateParam extends BaseParam {
    private long id;//统计更新id
    private int testRecordNumber;// 测试记录数量
    private int bookNumber;// 读书总数
    private int allGainScore;//获得奖励积分总数
    private int allUseTime;//阅读时长
    private long createrId;//创建者id
}
