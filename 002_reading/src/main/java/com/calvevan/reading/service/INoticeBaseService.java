package com.calvevan.reading.service;

import com.calvevan.reading.dto.NoticeDto;
import com.calvevan.reading.param.notice.NoticeAddParam;
import com.calvevan.reading.param.notice.NoticeListParam;
import com.calvevan.reading.param.notice.NoticeUpdateParam;
import com.we.base.common.service.IBaseService;
import com.we.core.db.page.Page;

import java.util.List;

/**
 * 通知信息 的基础服务（基础）
 */
public interface INoticeBaseService extends IBaseService<NoticeDto, NoticeAddParam, NoticeUpdateParam>{


    /**
     * 教师后台通知页面列表
     * @param noticeListParam 封装参数
     * @param page 分页
     */
    List<NoticeDto> findByListAll(NoticeListParam noticeListParam, Page page);


}
