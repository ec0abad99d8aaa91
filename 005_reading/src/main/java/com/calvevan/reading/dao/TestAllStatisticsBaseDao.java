/*
 * Reads and updates aggregate test statistics; both the search and the update parameter are bound
 * as "param".
 */
package com.calvevan.reading.dao;

import com.calvevan.reading.dto.TestAllStatisticsDto;
import com.calvevan.reading.entity.TestAllStatisticsEntity;
import com.calvevan.reading.param.TestAllStatisticsSearchParam;
import com.calvevan.reading.param.TestAllStatisticsUpdateParam;
import com.we.core.db.base.BaseMapper;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface TestAllStatisticsBaseDao extends BaseMapper<TestAllStatisticsEntity> {
    List<TestAllStatisticsDto> listByParam(@Param("param") TestAllStatisticsSearchParam param);

    /**
     * Returns the affected row count, so zero means no row matched.
     */
    int updateInfo(@Param("param") TestAllStatisticsUpdateParam updateParam);
}
