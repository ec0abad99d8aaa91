/*
 * Keeps per-user, per-book test statistics through an update, a lookup by book and user, a search
 * list and a user's maximum score.
 */
package com.calvevan.reading.dao;

import com.calvevan.reading.dto.TestStatisticsDto;
import com.calvevan.reading.entity.TestStatisticsEntity;
import com.calvevan.reading.param.TestStatisticsSearchParam;
import com.calvevan.reading.param.TestStatisticsUpdateParam;
import com.we.core.db.base.BaseMapper;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface TestStatisticsBaseDao extends BaseMapper<TestStatisticsEntity> {

    int updateInfo(@Param("updateParam") TestStatisticsUpdateParam updateParam);

    /**
     * Single result for a book and user pair: null when nothing matches, and an exception when
     * several rows match.
     */
    TestStatisticsDto getInfo(@Param("bookId") long bookId, @Param("userId") long userId);

    List<TestStatisticsDto> list(@Param("param") TestStatisticsSearchParam param);

    /**
     * Because the return type is primitive int, a NULL maximum makes MyBatis throw instead of
     * returning 0.
     */
    int getUserMaxScore(long userId);
}
