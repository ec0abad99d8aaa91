/*
 * Query input for class reading-habit statistics, carrying either one classId or a list of class
 * ids.
 */
package com.calvevan.reading.param.classStatistics;

import com.we.base.common.param.BaseParam;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

import java.util.List;

/**
 * 班级阅读习惯统计查询入参
 */
@Data
@EqualsAndHashCode(callSuper = false)
@NoArgsConstructor
public class ClassStatisticsSearchParam extends BaseParam {

    /**
     * 班级id
     */
    private long classId;

    /**
     * 班级id列表
     */
    private List<Long> classIds;

    public ClassStatisticsSearchParam(List<Long> classIds) {
        // The caller's list reference is stored as passed, not copied, and classId stays 0.
        this.classIds = classIds;
    }

}
