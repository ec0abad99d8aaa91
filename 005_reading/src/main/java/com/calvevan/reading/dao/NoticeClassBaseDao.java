package com.calvevan.reading.dao;

import com.calvevan.reading.dto.NoticeClassDto;
import com.calvevan.reading.dto.NoticeDto;
import com.calvevan.reading.entity.NoticeClassEntity;
import com.calvevan.reading.param.notice.NoticeClassSearchParam;
import com.we.core.db.base.BaseMapper;
import com.we.core.db.page.Page;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * findByNoticeIds takes an unannotated List, so MyBatis exposes it to the statement as list or
 * collection.
 */
public interface NoticeClassBaseDao extends BaseMapper<NoticeClassEntity>{

    /**
     * 根据 noticeId 删除关联数据
     * @param noticeId 班级通知Id
     */
    void deleteByNoticeId(Long noticeId);
    /**
     * 根据 noticeId 获取关联数据
     * @param noticeId 班级通知Id
     * @return 班级通知关联的信息
     */
    List<NoticeClassDto> findByNoticeId(Long noticeId);
    /**
     * 根据 noticeId 获取关联数据
     * @param noticeIds 班级通知Id
     * @return 班级通知关联列表
     */
    List<NoticeClassDto> findByNoticeIds(List<Long> noticeIds);
    /**
     * 根据classId查询班级通知id
     * @param classId
     * @return
     */
    List<Long> findByClassId(@Param("classId") Long classId, @Param("page") Page page);

    /**
     * The result type is NoticeDto even though this mapper's entity is NoticeClassEntity.
     */
    List<NoticeDto> listByParam(@Param("param") NoticeClassSearchParam param, @Param("page") Page page);

}
