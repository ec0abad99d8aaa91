/*
 * Carries the criteria for searching student statistics, either by one user id or by a list of
 * user ids, each set through its own constructor.
 */
package com.calvevan.reading.param.studentStatistics;

import com.we.base.common.param.BaseParam;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.List;

@NoArgsConstructor
@Data
public class StudentStatisticsSearchParam extends BaseParam {

    /**
     * 流水号Id
     */
    private long id;
    /**
     * 用户Id（学生Id）
     */
    private long userId;

    private List<Long> userIds;

    private int leave1;

    private int leave2;

    private int leave3;

    private int leave4;

    private int leave5;

    private int leave6;

    private int leave7;

    private int leave8;

    private int leave9;

    private int leave10;

    private int leave11;

    private int leave12;

    /**
     * Sets only userId, so userIds stays null and every leave field stays 0.
     */
    public StudentStatisticsSearchParam(long userId){
        this.userId = userId;
    }

    /**
     * Sets only userIds, leaving userId at 0, and keeps a reference to the passed list without
     * copying it.
     */
    public StudentStatisticsSearchParam(List<Long> userIds){
        this.userIds = userIds;
    }
}
