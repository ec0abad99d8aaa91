package com.calvevan.reading.dao;

import com.calvevan.reading.dto.BookCacheDto;
import com.calvevan.reading.entity.BookCacheEntity;
import com.we.core.db.jpa.IBaseRepository;

/**
 *绘本缓存管理 Dao接口
 */
public interface BookCacheBaseJpaDao extends IBaseRepository<BookCacheEntity, BookCacheDto, Long>{

}
