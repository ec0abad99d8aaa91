package com.calvevan.reading.dao;

import com.calvevan.reading.dto.BookDto;
import com.calvevan.reading.entity.BookEntity;
import com.calvevan.reading.param.BookListParam;
import com.calvevan.reading.param.BookSearchParam;
import com.we.core.db.base.BaseMapper;
import com.we.core.db.page.Page;

import java.util.List;
import java.util.Set;

import org.apache.ibatis.annotations.Param;

/**
 * Picture book mapper. listSimilar fills a Set, so duplicate ids collapse and row order is not
 * kept. getWordnumber returns a primitive int, so a NULL total throws rather than yielding zero.
 * Renaming a key such as listParam or page breaks the statements that read it.
 */
public interface BookBaseDao extends BaseMapper<BookEntity>{

	/**
	 * 绘本管理列表
	 * @param listParam
	 * @param page
	 * @return
	 */
	List<BookDto> list (@Param("listParam") BookListParam listParam, @Param("page") Page page);

	/**
	 * 推荐绘本
	 * @param listParam
	 * @return
	 */
	Set<Long> listSimilar(@Param("listParam") BookListParam listParam);

	/**
	 * 根据Id,名称,状态查询绘本信息
	 * @param param
	 * @return
	 */
	BookDto findByParam(@Param("param") BookSearchParam param);

	/**
	 * 后台-绘本列表
	 * @param listParam
	 * @param page
	 * @return
	 */
	List<BookDto> listBack(@Param("listParam") BookListParam listParam, @Param("page") Page page);

	/**
	 * 修改绘本状态
	 * @param id
	 * @param status
	 * @return
	 */
	int updateStatus(@Param("id") long id, @Param("status") int status);

	/**
	 * 获取阅读活动下的绘本详情
	 * @param readId
	 * @return
	 */
	List<BookDto> getBookDetailByReadId(@Param("readId") long readId);

	/**
	 * 查询绘本字数
	 * @param bookIds
	 * @return
	 */

	int getWordnumber(@Param("bookIds") List<Long> bookIds);

	/**
	 * 获取绘本的详细信息
	 * @param ids
	 * @return
	 */
	List<BookDto> listByIds(@Param("ids") List<Long> ids);

	/**
	 * 推荐搜索引导
	 * @param keyWord
	 * @return
	 */
	List<String> bookNamesByKeyWord(@Param("keyWord") String keyWord);

	/**
	 * 教师端-老绘本列表
	 * @param listParam
	 * @param page
	 * @return
	 */
	List<BookDto> listV1_1(@Param("listParam") BookListParam listParam, @Param("page") Page page);

	/**
	 * 根据条件查询绘本
	 * @param listParam
	 * @return
	 */
	List<BookDto> listByParam(@Param("listParam") BookListParam listParam);

}
