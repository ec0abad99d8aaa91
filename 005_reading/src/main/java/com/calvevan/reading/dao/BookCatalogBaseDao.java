package com.calvevan.reading.dao;

import com.calvevan.reading.entity.BookCatalogEntity;
import com.we.core.db.base.BaseMapper;

/**
 * 绘本目录 Dao接口
 */
public interface BookCatalogBaseDao extends BaseMapper<BookCatalogEntity>{

}
