/*
 * Reads student statistics, either as one DTO or as a list for the same search parameter type, and
 * counts the existing rows for a user.
 */
package com.calvevan.reading.dao;

import com.calvevan.reading.dto.StudentStatisticsDto;
import com.calvevan.reading.entity.StudentStatisticsEntity;
import com.calvevan.reading.param.studentStatistics.StudentStatisticsSearchParam;
import com.we.core.db.base.BaseMapper;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface StudentStatisticsBaseDao extends BaseMapper<StudentStatisticsEntity> {
    /**
     * Single result: null when nothing matches, and an exception when several rows do.
     */
    StudentStatisticsDto selectByParam(@Param(value = "param") StudentStatisticsSearchParam param);

    List<StudentStatisticsDto> listByParam(@Param(value = "param") StudentStatisticsSearchParam param);

    /**
     * A lone unnamed long is bound directly by MyBatis.
     */
    int getExistCount(long userId);
}
