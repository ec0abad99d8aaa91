/*
 * Notes are submitted, listed in several paged ways, deleted singly or in batches, and looked up
 * in detail. The listings differ by filter type: the general, class and personal listings take
 * NoteBizSearchParam, while listNotesBack and bookNotesUser take NoteSearchParam.
 */
package com.calvevan.reading.service;

import com.calvevan.reading.dto.NoteBizDto;
import com.calvevan.reading.dto.NoteDto;
import com.calvevan.reading.param.NoteBizAddParam;
import com.calvevan.reading.param.NoteBizBatchParam;
import com.calvevan.reading.param.NoteBizSearchParam;
import com.calvevan.reading.param.NoteSearchParam;
import com.we.core.db.page.Page;

public interface INoteBizService {

    /**
     * 提交笔记
     * @param bizAddParam
     * @return
     */
    NoteDto addNote(NoteBizAddParam bizAddParam);

    /**
     * 笔记列表
     * @param searchParam
     * @param page
     * @return
     */
    Page<NoteBizDto> listNotes(NoteBizSearchParam searchParam, Page page);

    /**
     * Uses the same NoteBizSearchParam as listNotes; the class scope is carried in the method, not
     * the param type.
     */
    Page<NoteBizDto> classNotes(NoteBizSearchParam noteBizSearchParam, Page page);

    Page<NoteBizDto> personalNotes(NoteBizSearchParam noteBizSearchParam, Page page);

    /**
     * Needs userId and classId besides the note id, so callers must supply all three.
     */
    int deleteNote(long id, long userId, long classId);

    /**
     * Takes NoteSearchParam, not NoteBizSearchParam, unlike the other paged note listings.
     */
    Page<NoteBizDto> listNotesBack(NoteSearchParam searchParam, Page page);

    /**
     * Batch delete takes one NoteBizBatchParam instead of an id list and returns an int.
     */
    int deleteNoteBatch(NoteBizBatchParam bizBatchParam);

    /**
     * 加强书目信息用于小程序展示
     *
     * @param searchParam
     * @param page
     * @return
     */
    Page<NoteBizDto> bookNotesUser(NoteSearchParam searchParam, Page page);

    /**
     * 获取详情
     *
     * @param id
     * @param userId
     * @return
     */
    NoteBizDto getNoteDetail(long id, long userId);

}
