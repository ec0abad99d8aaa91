/*
 * Reads and maintains slideshow entries. It offers searches with or without paging, a per-user
 * listing, the highest order number, and clearing a named column on one row.
 */
package com.calvevan.reading.dao;

import com.calvevan.reading.dto.SlideshowDto;
import com.calvevan.reading.entity.SlideshowEntity;
import com.calvevan.reading.param.homePageConfig.SlideshowSearchParam;
import com.we.core.db.base.BaseMapper;
import com.we.core.db.page.Page;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface SlideshowBaseDao extends BaseMapper<SlideshowEntity> {

    List<SlideshowDto> listByParam(@Param(value = "searchParam") SlideshowSearchParam param, @Param(value = "page") Page page);

    List<SlideshowDto> listByParam(@Param(value = "searchParam") SlideshowSearchParam testShowSearchParam);

    List<SlideshowDto> listByUser(@Param(value = "searchParam") SlideshowSearchParam slideshowSearchParam);

    /**
     * Because the return type is primitive int, a NULL result makes MyBatis throw instead of
     * returning 0.
     */
    int getMaxOrderNo();

    /**
     * column arrives as a plain String; the mapper SQL decides how it is used, and the int result
     * counts the affected rows.
     */
    int setNull(@Param("id") long id,@Param("column") String column);
}
