package com.calvevan.reading.param.userNoteNum;

import com.we.base.common.param.BaseParam;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 笔记数量修改入参
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class UserNoteNumUpdateParam extends BaseParam {

    /**
     * 主键
     */
    private long id;

    /**
     * 用户id
     */
    private long userId;

    /**
     * 书籍id
     */
    private long bookId;

    /**
     * 可写批注的数量
     */
    private int number;

}
