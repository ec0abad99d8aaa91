package com.calvevan.reading.dao;

import com.calvevan.reading.dto.BookCacheDto;
import com.calvevan.reading.entity.BookCacheEntity;
import com.calvevan.reading.param.BookCacheSearchParam;
import com.we.core.db.base.BaseMapper;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * 绘本缓存管理 Dao接口
 */
public interface BookCacheBaseDao extends BaseMapper<BookCacheEntity>{

   /**
    * 批量删除
    * @param userId
    * @param bookIds
    */
    void deleteBatch(@Param("userId") long userId, @Param("bookIds") List<Long> bookIds);

    /**
     * 删除单个
     * @param userId
     * @param bookId
     */
    void deleteOne(@Param("userId") long userId, @Param("bookId") long bookId);

    /**
     * 绘本缓存列表
     * @param param
     * @return
     */
    List<BookCacheDto> list(@Param("param") BookCacheSearchParam param);

}
