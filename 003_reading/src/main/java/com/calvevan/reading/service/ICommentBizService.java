/*
 * Comments are listed paged or unpaged with the same CommentSearchParam, added, deleted by id, and
 * their stored count is changed per object.
 */
package com.calvevan.reading.service;

import com.calvevan.reading.dto.CommentBizDto;
import com.calvevan.reading.param.comment.CommentAddParam;
import com.calvevan.reading.param.comment.CommentSearchParam;
import com.we.core.db.page.Page;

import java.util.List;

/**
 * comment
 */
public interface ICommentBizService {
    Page<CommentBizDto> listByParamPage(CommentSearchParam localhost, Page page);

    List<CommentBizDto> listByParam(CommentSearchParam param);

    CommentBizDto add(CommentAddParam param);

    /**
     * Returns Object, so the result type is left to the implementation.
     */
    Object delete(long id);

    /**
     * objectId and objectType together name the commented object.
     */
    void updateCommentCount(long objectId, int objectType, int count);
}
