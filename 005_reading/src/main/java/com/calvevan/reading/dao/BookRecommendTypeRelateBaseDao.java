package com.calvevan.reading.dao;

import com.calvevan.reading.dto.BookRecommendTypeRelateDto;
import com.calvevan.reading.entity.BookRecommendTypeRelateEntity;
import com.we.core.db.base.BaseMapper;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 *绘本推荐关联绘本分类 Dao接口
 */
public interface BookRecommendTypeRelateBaseDao extends BaseMapper<BookRecommendTypeRelateEntity>{

    /**
     * 根据绘本id查询绘本分类id
     * @param bookId 绘本ID
     * @return 绘本智能推荐关联绘本分类
     */
    List<BookRecommendTypeRelateDto> list(@Param("bookId") long bookId);

    /**
     * 根据ID删除绘本
     * @param bookId 绘本ID
     * @return
     */
    int deleteByBookId(@Param("bookId") long bookId);
}
