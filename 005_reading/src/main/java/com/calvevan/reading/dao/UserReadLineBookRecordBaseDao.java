/*
 * Reads book reading records as a list, as one summed DTO, and as per-person book counts returned
 * as integers.
 */
package com.calvevan.reading.dao;

import com.calvevan.reading.dto.UserReadLineBookRecordDto;
import com.calvevan.reading.entity.UserReadLineBookRecordEntity;
import com.calvevan.reading.param.userReadBook.UserReadLineBookRecordSerchParam;
import com.we.core.db.base.BaseMapper;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface UserReadLineBookRecordBaseDao extends BaseMapper<UserReadLineBookRecordEntity> {
    List<UserReadLineBookRecordDto> list(@Param("searchParam") UserReadLineBookRecordSerchParam searchParam);

    /**
     * The summed record comes back as one DTO, so the SQL must yield at most one row.
     */
    UserReadLineBookRecordDto readBookRecordSum(@Param("searchParam") UserReadLineBookRecordSerchParam searchParam);

    /**
     * Each result row yields one Integer in the returned list.
     */
    List<Integer> personReadBookCount(@Param("searchParam") UserReadLineBookRecordSerchParam searchParam);
}
