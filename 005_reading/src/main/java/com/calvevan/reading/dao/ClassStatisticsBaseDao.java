/*
 * Mapper for class highlight records: a single-record lookup and a list lookup share the same
 * search parameter type, and a count query checks entries under a highlight.
 */
package com.calvevan.reading.dao;

import com.calvevan.reading.dto.ClassStatisticsDto;
import com.calvevan.reading.entity.ClassStatisticsEntity;
import com.calvevan.reading.param.classStatistics.ClassStatisticsSearchParam;
import com.we.core.db.base.BaseMapper;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/** 班级精彩瞬间 Dao接口*/
public interface ClassStatisticsBaseDao extends BaseMapper<ClassStatisticsEntity>{
	/**
	 * The return type is a single object, so MyBatis fails if the filter matches more than one
	 * row.
	 */
	ClassStatisticsDto selectByParam(@Param("param") ClassStatisticsSearchParam param);
	
	/**
	 * 判断精彩瞬间下的收录是否删除
	 * @param classStatisticsId
	 * @return
	 */
	int getExistCount(long classStatisticsId);
	
	List<ClassStatisticsDto> listByParam(@Param("param") ClassStatisticsSearchParam param);
}
