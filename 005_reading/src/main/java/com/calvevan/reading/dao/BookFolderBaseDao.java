/*
 * Mapper for folders, extending the generic base mapper with one filtered, paged query.
 */
package com.calvevan.reading.dao;

import com.calvevan.reading.dto.BookFolderDto;
import com.calvevan.reading.entity.BookFolderEntity;
import com.calvevan.reading.param.homePageConfig.BookFolderSearchParam;
import com.we.core.db.base.BaseMapper;
import com.we.core.db.page.Page;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * 文件夹 Dao接口
 */
public interface BookFolderBaseDao extends BaseMapper<BookFolderEntity>{

    /**
     * The filter is bound under the name searchParam and paging under page, so mapped SQL must use
     * those names.
     */
    List<BookFolderDto> listByParam( @Param("searchParam") BookFolderSearchParam searchParam, @Param("page") Page page);

}
