package com.calvevan.reading.service;

import com.calvevan.reading.dto.ReadingMessageDto;
import com.calvevan.reading.param.ReadingMessageAddParam;
import com.calvevan.reading.param.ReadingMessageSearchParam;
import com.we.core.db.page.Page;

/**
 * 阅读消息 的基础服务（基础）
 */
public interface IReadingMessageBaseService {

    /**
     * 新增消息
     */
    ReadingMessageDto addOne(ReadingMessageAddParam readingMessageAddParam);

    /**
     * 消息列表
     */
    Page<ReadingMessageDto> list(ReadingMessageSearchParam readingMessageSearchParam, Page page);

    /**
     * 更新消息状态
     */
    Object updateReadStatus(long id);

    /**
     * 删除消息
     */
    int delete(long id);

    /**
     * 更新所有
     */
    void updateAll(long userId);
}
