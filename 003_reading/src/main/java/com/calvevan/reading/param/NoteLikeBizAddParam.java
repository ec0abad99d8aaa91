package com.calvevan.reading.param;

import com.we.base.common.param.BaseParam;

import lombok.Data;

/**
 * 笔记点赞
 */
@Data
public class NoteLikeBizAddParam extends BaseParam {

    // 笔记id
    private long noteId;

    // 点赞用户id
    private long userId;
}
