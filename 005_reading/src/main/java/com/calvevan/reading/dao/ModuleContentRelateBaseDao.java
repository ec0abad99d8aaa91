/*
 * Mapper for ModuleContentRelateEntity, relying entirely on the inherited generic operations.
 */
package com.calvevan.reading.dao;

import com.calvevan.reading.entity.ModuleContentRelateEntity;
import com.we.core.db.base.BaseMapper;

public interface ModuleContentRelateBaseDao extends BaseMapper<ModuleContentRelateEntity>{

}
