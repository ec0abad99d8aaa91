/*
 * Extends the shared base service for ReadingContentDto with filtered lists, a status update by
 * id, several id-list lookups and an aggregate listing of String-to-Long maps.
 */
package com.calvevan.reading.service;

import com.calvevan.reading.dto.ReadingContentDto;
import com.calvevan.reading.param.ReadingContentAddParam;
import com.calvevan.reading.param.ReadingContentSearchParam;
import com.calvevan.reading.param.ReadingContentUpdateParam;
import com.we.base.common.service.IBaseService;
import com.we.core.db.page.Page;

import java.util.List;
import java.util.Map;

/**
 * 阅读内容主表 的基础服务（基础）
 */
public interface IReadingContentBaseService extends IBaseService<ReadingContentDto, ReadingContentAddParam, ReadingContentUpdateParam> {

    /**
     * 查询阅读内容
     * @param param 封装参数
     */
    List<ReadingContentDto> listByParam(ReadingContentSearchParam param);

    /**
     * Paged overload; it returns a Page while the unpaged overload returns a List.
     */
    public Page<ReadingContentDto> listByParam(ReadingContentSearchParam param, Page page);

    int updateContentStatus(long id);

    /**
     * Like getReleaseBookList, it takes ReadingContentSearchParam and returns plain ids instead of
     * DTOs.
     */
    List<Long> getBookList(ReadingContentSearchParam tSearchParam);

    List<Long> getReleaseBookList(ReadingContentSearchParam searchParam);

    List<Long> getCreaterIds(List<Long> ids, long userId);

    /**
     * 按内容数量排序查询书籍
    */
    List<Map<String,Long>> listOrderByContentNum();
}
