/*
 * Mapper for DiffTypeEntity rows with a parameterless list query.
 */
package com.calvevan.reading.dao;

import com.calvevan.reading.dto.DiffTypeDto;
import com.calvevan.reading.entity.DiffTypeEntity;
import com.we.core.db.base.BaseMapper;

import java.util.List;

public interface DiffTypeBaseDao extends BaseMapper<DiffTypeEntity>{
	
	List<DiffTypeDto> list();

}
