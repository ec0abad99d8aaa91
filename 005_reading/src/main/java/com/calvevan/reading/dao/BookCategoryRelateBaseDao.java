package com.calvevan.reading.dao;

import com.calvevan.reading.dto.BookCategoryRelateDto;
import com.calvevan.reading.entity.BookCategoryRelateEntity;
import com.we.core.db.base.BaseMapper;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * 绘本关联图书分类 Dao接口
 */
public interface BookCategoryRelateBaseDao extends BaseMapper<BookCategoryRelateEntity>{

   /**
    * 查询绘本图书关联分类
    * @param bookId
    * @return
    */
    List<BookCategoryRelateDto> list(@Param("bookId") long bookId);

    /**
     * 删除绘本分类
     * @param bookId
     * @return
     */
    int deleteByBookId(@Param("bookId") long bookId);
}
