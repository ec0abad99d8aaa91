/*
 * Records which books users read, with listings, the latest record, an update, a paged book
 * listing and per-book read counts.
 */
package com.calvevan.reading.dao;

import com.calvevan.reading.dto.BookDto;
import com.calvevan.reading.dto.UserReadDto;
import com.calvevan.reading.entity.UserReadEntity;
import com.calvevan.reading.param.userReadBook.UserReadSearchParam;
import com.calvevan.reading.param.userReadBook.UserReadUpdateParam;
import com.we.core.db.base.BaseMapper;
import com.we.core.db.page.Page;

import java.util.List;
import java.util.Map;

import org.apache.ibatis.annotations.Param;

public interface UserReadBaseDao extends BaseMapper<UserReadEntity> {

    List<UserReadDto> list(@Param("searchParam") UserReadSearchParam searchParam);

    /**
     * Single result: null when there is no record, and an exception when several rows match.
     */
    UserReadDto getLastRecord(@Param("searchParam") UserReadSearchParam searchParam);

    /**
     * Returns the affected row count, so zero means nothing was updated.
     */
    int updateInfo(@Param("updateParam") UserReadUpdateParam updateParam);

    /**
     * Result rows are mapped to BookDto rather than UserReadDto, with the page bound as "page".
     */
    List<BookDto> userReadList(@Param("searchParam") UserReadSearchParam searchParam, @Param("page") Page page);

    List<UserReadDto> listGroupByUserBook(@Param("searchParam") UserReadSearchParam param);

    /**
     * 获取图书被读取次数
     */
    List<Map<String,Long>> getReadNumListIds();
}
