/*
 * Declares a paged search over reading messages and two read-status updates, each keyed by a
 * single long.
 */
package com.calvevan.reading.dao;

import com.calvevan.reading.dto.ReadingMessageDto;
import com.calvevan.reading.entity.ReadingMessageEntity;
import com.calvevan.reading.param.ReadingMessageSearchParam;
import com.we.core.db.base.BaseMapper;
import com.we.core.db.page.Page;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface ReadingMessageBaseDao extends BaseMapper<ReadingMessageEntity> {
    /**
     * The Page is also named, so the SQL can refer to it as "page".
     */
    List<ReadingMessageDto> listByParam(@Param("param") ReadingMessageSearchParam searchParam, @Param("page") Page page);
    void updateReadStatusAll(long param);
    /**
     * Returns the number of rows updated, so zero means no message matched.
     */
    int updateUserReadStatus(long userId);
}
