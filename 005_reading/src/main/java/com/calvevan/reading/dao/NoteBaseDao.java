/*
 * Mapper for notes: updates a note's like count, lists notes with or without paging, counts notes
 * per day for a user, and pages a user's notes.
 */
package com.calvevan.reading.dao;

import com.calvevan.reading.dto.NoteDto;
import com.calvevan.reading.entity.NoteEntity;
import com.calvevan.reading.param.NoteSearchParam;
import com.calvevan.reading.param.NoteUpdateParam;
import com.we.core.db.base.BaseMapper;
import com.we.core.db.page.Page;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface NoteBaseDao extends BaseMapper<NoteEntity>{

	/**
	 * 修改笔记点赞数
	 * @param param
	 */
    int updateLikeCount(@Param("param") NoteUpdateParam param);

    /**
     * Unpaged and paged overloads share one mapped statement, because MyBatis keys statements by
     * method name; only the page argument differs.
     */
    List<NoteDto> listByParam(@Param("param") NoteSearchParam param);
    List<NoteDto> listByParam(@Param("param") NoteSearchParam param, Page page);
    
    /**
     * 根据时间获取每天发布笔记条数
     * @param param
     * @return
     */
    List<NoteDto> countByUserDate (@Param("param") NoteSearchParam param);

	/**
	 * 查询用户笔记列表
	 * @param param
	 * @param pageObj
	 * @return
	 */
    List<NoteDto> bookNotesUser(@Param("param") NoteSearchParam param, Page pageObj);
}
