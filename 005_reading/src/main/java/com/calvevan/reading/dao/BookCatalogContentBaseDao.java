package com.calvevan.reading.dao;

import com.calvevan.reading.entity.BookCatalogContentEntity;
import com.we.core.db.base.BaseMapper;

/**
 * 绘本目录关联内容 Dao接口
 */
public interface BookCatalogContentBaseDao extends BaseMapper<BookCatalogContentEntity>{

}
