/*
 * Query input for per-user note quotas on a book, addressed either to one user id or to a list of
 * user ids.
 */
package com.calvevan.reading.param.userNoteNum;

import com.we.base.common.param.BaseParam;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

import java.util.List;

/**
 * 笔记数量查询入参
 */
@Data
@EqualsAndHashCode(callSuper = false)
@NoArgsConstructor
public class UserNoteNumSearchParam extends BaseParam {

    /**
     * 用户id
     */
    private long userId;

    /**
     * 书籍id
     */
    private long bookId;

    /**
     * 用户id列表
     */
    private List<Long> userIds;

    public UserNoteNumSearchParam(long userId, long bookId) {
        // Single-user form: userIds stays null.
        this.userId = userId;
        this.bookId = bookId;
    }

    public UserNoteNumSearchParam(long bookId, List<Long> userIds) {
        // Batch form: userId stays 0, and the list reference is kept as passed, not copied.
        this.bookId = bookId;
        this.userIds = userIds;
    }

}
