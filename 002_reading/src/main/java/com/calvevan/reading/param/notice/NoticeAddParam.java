package com.calvevan.reading.param.notice;

import com.we.base.common.param.BaseParam;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 添加通知入参
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class NoticeAddParam extends BaseParam {

    /**
     * 通知内容
     */
    private String content;

    /**
     * 创建人id
     */
    private long createrId;

    /**
     * 应用id
     */
    private long appId;

}
