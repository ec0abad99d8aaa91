/*
 * Mapper linking notices to users: deletes and lists link rows for a notice and runs an update
 * driven by the same list parameter type.
 */
package com.calvevan.reading.dao;

import com.calvevan.reading.dto.NoticeUserDto;
import com.calvevan.reading.entity.NoticeUserEntity;
import com.calvevan.reading.param.notice.NoticeListParam;
import com.we.core.db.base.BaseMapper;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface NoticeUserBaseDao extends BaseMapper<NoticeUserEntity>{

    /**
     * The single unannotated notice id is the statement's only parameter.
     */
    void  deleteByNoticeId(Long noticeId);
    List<NoticeUserDto> findListByNoticeId(@Param("param") NoticeListParam param);
    void update(@Param("param") NoticeListParam param);
}
