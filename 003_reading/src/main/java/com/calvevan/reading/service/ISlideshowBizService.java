/*
 * Operations on carousel images: back-office listing and editing, reordering, lookup for users by
 * scope, manual on-shelf and off-shelf changes, and two tasks that change status once the up or
 * down time arrives. The back-office list and the user lookup return Object, so callers get
 * whatever shape the implementation builds.
 */
package com.calvevan.reading.service;

import com.calvevan.reading.dto.SlideshowBizDto;
import com.calvevan.reading.dto.SlideshowDto;
import com.calvevan.reading.param.homePageConfig.SlideshowAddParam;
import com.calvevan.reading.param.homePageConfig.SlideshowSearchParam;
import com.calvevan.reading.param.homePageConfig.SlideshowUpdateParam;
import com.we.core.db.page.Page;

import java.util.List;

/**
 * 轮播图业务接口（后台轮播图管理、用户端轮播图和定时上下架）
 */
public interface ISlideshowBizService {

    /**
     * 后台轮播图列表
     */
    Object listByPram(SlideshowSearchParam searchParam, Page page);

    /**
     * 取消预约（状态置为下架，清空上下架时间）
     */
    void cancelAppoint(long id, long userId);

    /**
     * 新建轮播图
     */
    SlideshowDto addOne(SlideshowAddParam addParam);

    /**
     * 修改轮播图
     */
    void updateOne(SlideshowUpdateParam updateParam);

    /**
     * 调整顺序
     */
    void updateOrder(List<SlideshowUpdateParam> updateParams);

    /**
     * 删除轮播图
     */
    void deleteOne(long id, long userId);

    /**
     * 用户端轮播图（学校、区县、市、省、全国范围）
     */
    Object listByUser(SlideshowSearchParam searchParam);

    /**
     * 上架/下架
     */
    void updateStatus(SlideshowUpdateParam updateParam);

    /**
     * Fetches one carousel image by its id as a SlideshowBizDto.
     */
    SlideshowBizDto get(long id);

    /**
     * 到上架时间的预约轮播图上架
     */
    void bannerUpTask();

    /**
     * 到下架时间的轮播图下架
     */
    void bannerDownTask();
}
