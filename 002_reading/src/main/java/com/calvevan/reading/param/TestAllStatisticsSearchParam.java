/*
 * Holds the filter for test statistics, by one creator id, by a list of user ids, or by both; each
 * constructor sets only the fields it takes.
 */
package com.calvevan.reading.param;

import com.we.base.common.param.BaseParam;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import java.util.List;

/**
 * @Description: 查询
 */
@Getter
@Setter
@ToString
@NoArgsConstructor
@EqualsAndHashCode(callSuper = false)
public class TestAllStatisticsSearchParam extends BaseParam {
    /**
     * Left at 0 by the list-only and no-args constructors.
     */
    private long createrId;
    /**
     * Left null by the no-args and id-only constructors, and stored as the list passed in.
     */
    private List<Long> userIds;

    public TestAllStatisticsSearchParam(long createrId){
        this.createrId = createrId;
    }
    public TestAllStatisticsSearchParam(List<Long> userIds){
        this.userIds = userIds;
    }
    public TestAllStatisticsSearchParam(long createrId,List<Long> userIds){
        this.createrId = createrId;
        this.userIds = userIds;
    }
}
