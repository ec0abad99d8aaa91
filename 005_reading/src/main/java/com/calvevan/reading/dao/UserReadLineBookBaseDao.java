/*
 * Reads per-book user reading data as a list, a paged BookDto listing, one aggregate statistics
 * DTO, and a paged most-read ranking.
 */
package com.calvevan.reading.dao;

import com.calvevan.reading.dto.BookDto;
import com.calvevan.reading.dto.UserReadLineBookDto;
import com.calvevan.reading.entity.UserReadLineBookEntity;
import com.calvevan.reading.param.userReadBook.UserReadLineBookSearchParam;
import com.we.core.db.base.BaseMapper;
import com.we.core.db.page.Page;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface UserReadLineBookBaseDao extends BaseMapper<UserReadLineBookEntity> {
    List<UserReadLineBookDto> list(@Param("searchParam") UserReadLineBookSearchParam searchParam);

    List<BookDto> userReadList(@Param("searchParam") UserReadLineBookSearchParam searchParam, @Param("page") Page page);

    /**
     * Single aggregate result: several matching rows make MyBatis throw.
     */
    UserReadLineBookDto getReadBookStatistics(@Param("searchParam") UserReadLineBookSearchParam searchParam);

    /**
     * Both the search parameter and the page are named, so the SQL can refer to each one.
     */
    List<UserReadLineBookDto> getMostReadBook(@Param("searchParam") UserReadLineBookSearchParam searchParam,@Param("page") Page page);
}
