/*
 * Mapper for enclosure rows, adding filtered listing and filtered deletion, each taking a
 * parameter object bound as param.
 */
package com.calvevan.reading.dao;

import com.calvevan.reading.dto.EnclosureDto;
import com.calvevan.reading.entity.EnclosureEntity;
import com.calvevan.reading.param.EnclosureSearchParam;
import com.calvevan.reading.param.EnclosureUpdateParam;
import com.we.core.db.base.BaseMapper;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface EnclosureBaseDao extends BaseMapper<EnclosureEntity>{

    List<EnclosureDto> listByParam(@Param("param") EnclosureSearchParam param);

    /**
     * Returns the count of rows the delete affected.
     */
    int deleteByParam(@Param("param") EnclosureUpdateParam param);

}
