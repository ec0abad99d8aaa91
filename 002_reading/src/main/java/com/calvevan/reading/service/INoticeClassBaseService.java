package com.calvevan.reading.service;

import com.calvevan.reading.dto.NoticeClassDto;
import com.calvevan.reading.dto.NoticeDto;
import com.calvevan.reading.param.notice.NoticeClassAddParam;
import com.calvevan.reading.param.notice.NoticeClassSearchParam;
import com.calvevan.reading.param.notice.NoticeClassUpdateParam;
import com.we.base.common.service.IBaseService;
import com.we.core.db.page.Page;

import java.util.List;

/**
 * 通知班级关联表 的基础服务（基础）
 */
public interface INoticeClassBaseService extends IBaseService<NoticeClassDto, NoticeClassAddParam, NoticeClassUpdateParam>{

    /**
     * 根据通知ID，删除班级
     * @param noticeId 通知ID
     */
    void deleteByNoticeId(Long noticeId);

    /**
     * 查询通知关联的班级信息
     * @param noticeId 通知ID
     */
    List<NoticeClassDto> findByNoticeId(Long noticeId);

    /**
     * 获取通知关联班级
     * @param noticeIds 封装通知ID
     */
    List<NoticeClassDto> findByNoticeIds(List<Long> noticeIds);

    /**
     * 根据班级ID 获取通知ID
     * @param classId 班级ID
     * @param page   分页
     */
    Page<Long> findByClassId(Long classId, Page page);

    /**
     * 通知列表
     */
    Page<NoticeDto> listByParam(NoticeClassSearchParam searchParam, Page page);
}
