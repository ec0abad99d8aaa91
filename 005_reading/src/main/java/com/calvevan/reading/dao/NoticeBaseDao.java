/*
 * Mapper for notices, adding a paged query over notices filtered by a list parameter.
 */
package com.calvevan.reading.dao;

import com.calvevan.reading.dto.NoticeDto;
import com.calvevan.reading.entity.NoticeEntity;
import com.calvevan.reading.param.notice.NoticeListParam;
import com.we.core.db.base.BaseMapper;
import com.we.core.db.page.Page;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface NoticeBaseDao extends BaseMapper<NoticeEntity>{

    /**
     * The filter is bound as param and paging as page.
     */
    List<NoticeDto> findByListAll(@Param("param") NoticeListParam param, @Param("page") Page page);
}
