/*
 * Reads per-user reading-line records, either as a list or as one summed DTO for the same search
 * parameter.
 */
package com.calvevan.reading.dao;

import com.calvevan.reading.dto.UserReadLineDto;
import com.calvevan.reading.entity.UserReadLineEntity;
import com.calvevan.reading.param.userReadBook.UserReadLineSearchParam;
import com.we.core.db.base.BaseMapper;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface UserReadLineBaseDao extends BaseMapper<UserReadLineEntity> {

    List<UserReadLineDto> list(@Param("searchParam") UserReadLineSearchParam searchParam);

    /**
     * The sum comes back as one DTO, so the SQL must yield at most one row.
     */
    UserReadLineDto userReadSum(@Param("searchParam") UserReadLineSearchParam searchParam);

}
