/*
 * Mapper for book-role relations, with filtered listing in unpaged and paged forms and deletion by
 * book id.
 */
package com.calvevan.reading.dao;

import com.calvevan.reading.dto.BookRoleRelateDto;
import com.calvevan.reading.entity.BookRoleRelateEntity;
import com.calvevan.reading.param.bookRoleRelate.BookRoleRelateSearchParam;
import com.we.core.db.base.BaseMapper;
import com.we.core.db.page.Page;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * 绘本角色关联 Dao接口
 */
public interface BookRoleRelateBaseDao extends BaseMapper<BookRoleRelateEntity>{

    /**
     * Both overloads resolve to one mapped statement, since MyBatis identifies statements by
     * method name; only the page argument differs.
     */
    List<BookRoleRelateDto> listByParam(@Param("searchParam") BookRoleRelateSearchParam searchParam);
    List<BookRoleRelateDto> listByParam(@Param("searchParam") BookRoleRelateSearchParam searchParam, @Param("page") Page page);

    /**
     * Returns how many relation rows were deleted.
     */
    int deleteByBookId(@Param("bookId") long bookId);
}
