/*
 * Guide resources are read in three ways: filtered by a search param into a plain list, or paged
 * as GuideResourceBizDto either as video guides or by play count. The fourth query returns books,
 * not resources, and takes no paging or filter argument.
 */
package com.calvevan.reading.service;

import com.calvevan.reading.dto.BookBizDto;
import com.calvevan.reading.dto.GuideResourceBizDto;
import com.calvevan.reading.dto.GuideResourceDto;
import com.calvevan.reading.param.guideResource.GuideResourceSearchParam;
import com.we.core.db.page.Page;

import java.util.List;

public interface IGuideResourceBizService {

    /**
     * 取出指定模块的资源
     * @param param
     * @return
     */
    List<GuideResourceDto> listByParam(GuideResourceSearchParam param);

    /**
     * 视频指导
     * @param page
     * @return
     */
    Page<GuideResourceBizDto> listVideoGuide(Page page);

    /**
     * 按播放量降序获取
     * @param page
     * @return
     */
    Page<GuideResourceBizDto> listOrderByPlayNum(Page page);

    /**
     * 按阅读量降序获取
     * @return
     */
    List<BookBizDto> listOrderByReadNum();
}
