/*
 * Extends the shared base service for SlideshowDto with search listings, a per-user listing, a max
 * order-number lookup and a call that nulls one field of a record, with the field named by a
 * String. The paged listByParam returns a List, not a Page.
 */
package com.calvevan.reading.service;

import com.calvevan.reading.dto.SlideshowDto;
import com.calvevan.reading.param.homePageConfig.SlideshowAddParam;
import com.calvevan.reading.param.homePageConfig.SlideshowSearchParam;
import com.calvevan.reading.param.homePageConfig.SlideshowUpdateParam;
import com.we.base.common.service.IBaseService;
import com.we.core.db.page.Page;

import java.util.List;

/**
 * 首页轮播图 的基础服务（基础）
 */
public interface ISlideshowBaseService extends IBaseService<SlideshowDto, SlideshowAddParam, SlideshowUpdateParam>{

    /**
     * 根据查询所有轮播图
     * @param slideshowSearchParam 封装页面搜索的字段
     * @param page 分页
     */
    List<SlideshowDto> listByParam(SlideshowSearchParam slideshowSearchParam, Page page);
    /**
     * Same search with no Page argument, returning the matches as one List.
     */
    List<SlideshowDto> listByParam(SlideshowSearchParam slideshowSearchParam);

    /**
     * 根据查询所有轮播图
     * @param slideshowSearchParam 封装页面搜索的字段
     */
    List<SlideshowDto> listByUser(SlideshowSearchParam slideshowSearchParam);

    /**
     * 查询最大的排序号
     */
    int getMaxOrderNo();

    /**
     * 将轮播图的指定字段置空
     * @param slideshowId 轮播图id
     * @param type 字段名称
     */
    int setNull(long slideshowId, String type);
}
