/*
 * Mapper for guide resources: filtered listing and deletion, a paged listing ordered by play
 * count, and an increment of a resource's play count by id.
 */
package com.calvevan.reading.dao;

import com.calvevan.reading.dto.GuideResourceDto;
import com.calvevan.reading.entity.GuideResourceEntity;
import com.calvevan.reading.param.guideResource.GuideResourceSearchParam;
import com.calvevan.reading.param.guideResource.GuideResourceUpdateParam;
import com.we.core.db.base.BaseMapper;
import com.we.core.db.page.Page;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface GuideResourceBaseDao extends BaseMapper<GuideResourceEntity>{

    List<GuideResourceDto> listByParam(@Param("param") GuideResourceSearchParam param);

    int deleteByParam(@Param("param") GuideResourceUpdateParam param);

    List<GuideResourceDto> listOrderByPlayNum(@Param("param") GuideResourceSearchParam guideResourceDto, Page page);

    /**
     * Returns the number of rows updated for that id.
     */
    int addPlayNum(@Param("id") long id);

}
