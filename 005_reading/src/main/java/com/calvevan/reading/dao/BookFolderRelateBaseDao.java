/*
 * Mapper linking folders to books: a paged filtered listing plus removal of links by book id.
 */
package com.calvevan.reading.dao;

import com.calvevan.reading.dto.BookFolderRelateDto;
import com.calvevan.reading.entity.BookFolderRelateEntity;
import com.calvevan.reading.param.homePageConfig.BookFolderRelateSearchParam;
import com.we.core.db.base.BaseMapper;
import com.we.core.db.page.Page;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * 文件夹关联绘本 Dao接口
 */
public interface BookFolderRelateBaseDao extends BaseMapper<BookFolderRelateEntity>{

    /**
     * Filter fields are bound as searchParam and paging as page.
     */
    List<BookFolderRelateDto> listByParam(@Param("searchParam") BookFolderRelateSearchParam searchParam, @Param("page") Page page);

    /**
     * The single unannotated book id is the statement's only parameter.
     */
    void deleteBookRelate(long bookId);
}
