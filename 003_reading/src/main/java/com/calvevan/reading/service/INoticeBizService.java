/*
 * Notices are added, deleted, listed with paging, fetched singly, marked as read per user, and
 * counted for reads. Delete, list and get all filter through NoticeListParam.
 */
package com.calvevan.reading.service;

import com.calvevan.reading.dto.NoticeDto;
import com.calvevan.reading.param.NoticeBizAddParam;
import com.calvevan.reading.param.notice.NoticeListParam;
import com.calvevan.reading.param.notice.NoticeUserUpdateParam;
import com.we.core.db.page.Page;

public interface INoticeBizService {

    // 创建
    NoticeDto add(NoticeBizAddParam noticeBizAddParam);

    // 删除
    void delete(NoticeListParam param);

    // 列表
    Page<NoticeDto> list(NoticeListParam param, Page page);

    /**
     * Takes the same NoticeListParam as list but returns one NoticeDto with no paging.
     */
    NoticeDto get(NoticeListParam param);

    // 通知阅读统计
    Object userReadStatic(long id, long userId);

    // 读取单个通知
    void updateReadStatus(NoticeUserUpdateParam param);

}
