package com.calvevan.reading.dao;

import com.calvevan.reading.dto.TestRecordStaticDto;
import com.calvevan.reading.param.teacherRecordStatic.TestRecordStaticAddParam;
import com.calvevan.reading.param.teacherRecordStatic.TestRecordStaticSearchParam;
import com.calvevan.reading.param.teacherRecordStatic.TestRecordStaticUpdateParam;
import com.we.core.db.base.BaseMapper;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * Reads and writes per-user best-score records in a table chosen by the caller. Every method takes
 * a tableName, so the same statements serve several tables. BaseMapper is typed with the DTO
 * rather than an entity class.
 */
public interface TestRecordStaticBaseDao extends BaseMapper<TestRecordStaticDto> {

	/**
	 * 查询用户所有图书的最高分数
	 */
	TestRecordStaticDto getOneByParam(@Param("param") TestRecordStaticSearchParam param,@Param("tableName")String tableName);
	
	/**
	 * 新增用户所有图书的最高分数信息
	 */
	void addOne(@Param("object") TestRecordStaticAddParam add,@Param("tableName")String tableName);
	
	/**
	 * 更新用户所有图书的最高分数信息
	 */
	int updateByUserId(@Param("object") TestRecordStaticUpdateParam updateParam,@Param("tableName")String tableName);

	/**
	 * The search parameter is bound as "param" and the table as "tableName".
	 */
	List<TestRecordStaticDto> listByParam(@Param("param") TestRecordStaticSearchParam param, @Param("tableName") String tableName);

	/**
	 * Takes the same update parameter type as updateByUserId but maps to its own statement, and
	 * returns the affected row count.
	 */
	int update(@Param("object") TestRecordStaticUpdateParam tar, @Param("tableName") String tableName);

	/**
	 * The whole list is bound as "object", the same name the single-object methods use.
	 */
	void addBatch(@Param("object")List<TestRecordStaticAddParam> adds, @Param("tableName") String tableName);

	/**
	 * Returns a primitive int, so the SQL must produce a non-NULL value.
	 */
	int getTypeNumberBy(@Param("param") TestRecordStaticSearchParam param, @Param("tableName") String tableName);
}
