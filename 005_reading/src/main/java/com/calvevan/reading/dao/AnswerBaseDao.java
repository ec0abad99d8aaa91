package com.calvevan.reading.dao;

import com.calvevan.reading.dto.AnswerDto;
import com.calvevan.reading.entity.AnswerEntity;
import com.calvevan.reading.param.AnswerSearchParam;
import com.calvevan.reading.param.QuestionAbilitySearchParam;
import com.we.core.db.base.BaseMapper;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface AnswerBaseDao extends BaseMapper<AnswerEntity>{

	/**
	 * 查询答题结果
	 * @param id 班级读书记录Id
	 * @return
	 */
	List<AnswerDto> list(long id);

	/**
	 * 查询用户自己做过的题目，根据id倒序
	 * @param bookId
	 * @param userId
	 * @return
	 */
	List<Long> listByBookId(@Param("bookId") long bookId, @Param("userId") long userId);
	
	/**
	 * 获取统计的答题次数
	 * @param searchParam
	 * @param flag
	 * @return
	 */
	int getQuestionAbilityAvg(@Param("searchParam") QuestionAbilitySearchParam searchParam, @Param("flag") int flag);
	
	/**
	 * 答单题正确率
	 * @param searchParam
	 * @return
	 */
	int getOneScoreSum(@Param("searchParam") QuestionAbilitySearchParam searchParam);
	
	/**
	 * 每次做题分数和（全对或全错）
	 * @param searchParam
	 * @return
	 */
	float getAllScoreSum(@Param("searchParam") QuestionAbilitySearchParam searchParam, @Param("score") int score);
	
	/**
	 * 每次班级做题分数和
	 * @param searchParam
	 * @return
	 */
	float getClassScoreSum(@Param("searchParam") QuestionAbilitySearchParam searchParam);
	
	/**
	 * 班级做题总次数
	 * @param searchParam
	 * @return
	 */
	int getClassTestNum(@Param("searchParam") QuestionAbilitySearchParam searchParam);
	
	/**
	 * 查询回答结果
	 * @param param
	 * @return
	 */
	List<AnswerDto> listByParam(@Param("param") AnswerSearchParam param);
}
