/*
 * Declares the read-statistics queries: both list overloads return UserReadStatisticsDto rows for
 * a UserReadStatisticsSearchParam, alongside the mapper methods BaseMapper supplies for
 * UserReadStatisticsEntity.
 */
package com.calvevan.reading.dao;

import com.calvevan.reading.dto.UserReadStatisticsDto;
import com.calvevan.reading.entity.UserReadStatisticsEntity;
import com.calvevan.reading.param.userReadBook.UserReadStatisticsSearchParam;
import com.we.core.db.base.BaseMapper;
import com.we.core.db.page.Page;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface UserReadStatisticsBaseDao extends BaseMapper<UserReadStatisticsEntity> {
    List<UserReadStatisticsDto> list(@Param("searchParam") UserReadStatisticsSearchParam param);

    List<UserReadStatisticsDto> list(@Param("searchParam") UserReadStatisticsSearchParam param, @Param("page") Page page);
}
