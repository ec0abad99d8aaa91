/*
 * Mapper for ebook rows, adding filtered listing and filtered deletion, each taking a parameter
 * object bound as param.
 */
package com.calvevan.reading.dao;

import com.calvevan.reading.dto.EbookDto;
import com.calvevan.reading.entity.EbookEntity;
import com.calvevan.reading.param.ebook.EbookSearchParam;
import com.calvevan.reading.param.ebook.EbookUpdateParam;
import com.we.core.db.base.BaseMapper;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface EbookBaseDao extends BaseMapper<EbookEntity>{

    List<EbookDto> listByParam(@Param("param") EbookSearchParam param);

    /**
     * Returns the number of deleted rows.
     */
    int deleteByParam(@Param("param") EbookUpdateParam param);

}
