package com.calvevan.reading.dao;

import com.calvevan.reading.dto.BookStatisticsNumDto;
import com.calvevan.reading.entity.BookStatisticsNumEntity;
import com.calvevan.reading.param.bookStatisticsNum.BookStatisticsNumSearchParam;
import com.calvevan.reading.param.bookStatisticsNum.BookStatisticsNumUpdateParam;
import com.we.core.db.base.BaseMapper;
import com.we.core.db.page.Page;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 *绘本统计(总数,模拟阅读,笔记,评分) Dao接口
 */
public interface BookStatisticsNumBaseDao extends BaseMapper<BookStatisticsNumEntity>{
    /**
     * 查询绘本统计信息
     * @param param
     * @return
     */
    BookStatisticsNumDto getOneByParam(@Param("param") BookStatisticsNumSearchParam param);

    /***
     * 更新绘本统计信息
     * @param param
     * @return
     */
    int updateInfo(@Param("param") BookStatisticsNumUpdateParam param);

    /**
     * 删除绘本下的笔记，并返回笔记条数
     * @param bookId
     * @return
     */
    Integer deleteNoteNumByBook(@Param("bookId") long bookId);

    /**
     * 绘本排行
     * @param param
     * @param page
     * @return
     */
    List<BookStatisticsNumDto> listByParam(@Param("param") BookStatisticsNumSearchParam param, @Param("page") Page page);

    /**
     * 查询排行榜绘本id
     * @return
     */
    List<Long> listOrderByReadNum();

}
