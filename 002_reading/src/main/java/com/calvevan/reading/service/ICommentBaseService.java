/*
 * Declares the comment service, with paged and unpaged queries by CommentSearchParam on the shared
 * base contract.
 */
package com.calvevan.reading.service;

import com.calvevan.reading.dto.CommentDto;
import com.calvevan.reading.param.comment.CommentAddParam;
import com.calvevan.reading.param.comment.CommentSearchParam;
import com.calvevan.reading.param.comment.CommentUpdateParam;
import com.we.base.common.service.IBaseService;
import com.we.core.db.page.Page;

import java.util.List;

/**
 * 新接口 评论表
 */


public interface ICommentBaseService extends IBaseService<CommentDto, CommentAddParam, CommentUpdateParam>{


    /**
     * Returns a Page when given a Page, while listByParam returns a plain List for the same
     * criteria.
     */
    Page<CommentDto>  listByParamPage(CommentSearchParam commentSearchParam,Page page);

    List<CommentDto> listByParam(CommentSearchParam commentSearchParam);
}
