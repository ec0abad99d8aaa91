/*
 * Mapper for likes, with filtered listing and filtered deletion, each taking a parameter object
 * bound as param.
 */
package com.calvevan.reading.dao;

import com.calvevan.reading.dto.LikeDto;
import com.calvevan.reading.entity.LikeEntity;
import com.calvevan.reading.param.like.LikeSearchParam;
import com.calvevan.reading.param.like.LikeUpdateParam;
import com.we.core.db.base.BaseMapper;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface LikeBaseDao extends BaseMapper<LikeEntity>{

    List<LikeDto> listByParam(@Param("param") LikeSearchParam param);

    /**
     * Returns how many like rows were deleted.
     */
    int deleteByParam(@Param("param") LikeUpdateParam param);

}
