/*
 * Declares queries over test records. These cover listings with and without paging, use-time and
 * score aggregates, per-user and per-activity groupings, counts, and a like-count update. Most
 * methods take a TestRecordListParam, but it is bound as "listParam" in some and as "param" in
 * others, so each statement's SQL must use the matching name.
 */
package com.calvevan.reading.dao;

import com.calvevan.reading.dto.TestRecordDto;
import com.calvevan.reading.entity.TestRecordEntity;
import com.calvevan.reading.param.StudyRecordSearchParam;
import com.calvevan.reading.param.TestRecordListParam;
import com.calvevan.reading.param.TestRecordUpdateParam;
import com.we.core.db.base.BaseMapper;
import com.we.core.db.page.Page;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface TestRecordBaseDao extends BaseMapper<TestRecordEntity> {

    List<TestRecordDto> list(@Param("listParam") TestRecordListParam listParam);

    /**
     * This paged overload shares the mapped statement id "list" with the one above.
     */
    List<TestRecordDto> list(@Param("listParam") TestRecordListParam listParam, @Param("page") Page page);

    List<TestRecordDto> getUsersTestBook(@Param("listParam") TestRecordListParam listParam, @Param("page") Page page);

    List<TestRecordDto> getMinUseTime(@Param("listParam") TestRecordListParam listParam);

    List<TestRecordDto> getAvgUseTime(@Param("listParam") TestRecordListParam listParam);

    /**
     * Because the return type is primitive double, a NULL result from the SQL makes MyBatis throw.
     */
    double getAvgGainScore(@Param("listParam") TestRecordListParam param);

    List<TestRecordDto> getMaxGainScore(@Param("listParam") TestRecordListParam param);

    List<TestRecordDto> getAllMaxGainScore(@Param("listParam") TestRecordListParam listParam);

    /**
     * The Integer wrapper may come back null when no value is produced, so callers must check it
     * before unboxing.
     */
    Integer getReadingNum(@Param("bookId") long bookId);

    /**
     * Takes a StudyRecordSearchParam bound as "searchParam", not a test-record parameter.
     */
    int getUserTestExistCount(@Param("searchParam") StudyRecordSearchParam searchParam);

    List<TestRecordDto> countByUserDate(@Param("param") TestRecordListParam param);

    /**
     * A lone unnamed long is bound directly; the primitive long return cannot represent NULL.
     */
    long getUserAllScore(long userId);
    
    List<TestRecordDto> getPassTestByParam(@Param("listParam") TestRecordListParam listParam);

    /**
     * Single result: null when nothing matches, and an exception when several rows do.
     */
    TestRecordDto latestTest(@Param("listParam") TestRecordListParam listParam);

    List<TestRecordDto> listGroupByUser(@Param("listParam") TestRecordListParam listParam);
    
    /**
     * Returns void, so callers cannot tell whether any row was updated.
     */
    void updateLikeCount(@Param("param") TestRecordUpdateParam updateParam);

    /**
     * The count comes back as a primitive int, with the parameter bound as "param".
     */
    int countByParam(@Param("param") TestRecordListParam param);

    List<TestRecordDto> countByActivityUserDate(@Param("param") TestRecordListParam param);

    List<TestRecordDto> getActivityMaxGainScore(@Param("listParam") TestRecordListParam listParam);

    List<TestRecordDto> maxGroupByUser(@Param("listParam") TestRecordListParam listParam);

    List<TestRecordDto> maxByUserActivity(@Param("listParam") TestRecordListParam listParam);
}
