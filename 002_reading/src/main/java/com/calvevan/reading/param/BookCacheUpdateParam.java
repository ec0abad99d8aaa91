package com.calvevan.reading.param;

import com.we.base.common.param.BaseParam;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 绘本缓存修改入参
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class BookCacheUpdateParam extends BaseParam {

    /**
     * 主键
     */
    private long id;

    /**
     * 图书ID
     */
    private long bookId;

    /**
     * 创建人ID
     */
    private long createrId;

    /**
     * 应用ID
     */
    private long appId;

}
