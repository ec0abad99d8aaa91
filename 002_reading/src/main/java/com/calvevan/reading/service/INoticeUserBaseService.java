package com.calvevan.reading.service;

import com.calvevan.reading.dto.NoticeUserDto;
import com.calvevan.reading.param.notice.NoticeListParam;
import com.calvevan.reading.param.notice.NoticeUserAddParam;
import com.calvevan.reading.param.notice.NoticeUserUpdateParam;
import com.we.base.common.service.IBaseService;

import java.util.List;

/**
 * 通知接收人表 的基础服务（基础）
 */
public interface INoticeUserBaseService extends IBaseService<NoticeUserDto, NoticeUserAddParam, NoticeUserUpdateParam>{

    /**
     * 根据通知ID，批量删除
     * @param noticeId 通知ID
     */
    void deleteByNoticeId(Long noticeId);

    /**
     * 查询通知关联的用户信息
     * @param param 通知参数
     */
    List<NoticeUserDto> findListByNoticeId(NoticeListParam param);

    /**
     * 批量修改阅读状态
     */
    void update(NoticeListParam userIds);
}
