package com.calvevan.reading.param.notice;

import com.we.base.common.param.BaseParam;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 通知修改入参
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class NoticeUpdateParam extends BaseParam {

    /**
     * 主键
     */
    private long id;

    /**
     * 通知内容
     */
    private String content;

}
