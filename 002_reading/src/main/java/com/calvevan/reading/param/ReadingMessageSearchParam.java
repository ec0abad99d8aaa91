/*
 * Filters reading messages by user and read state; unset fields stay 0 rather than null.
 */
package com.calvevan.reading.param;

import com.we.base.common.param.BaseParam;
import lombok.Data;

@Data
public class ReadingMessageSearchParam extends BaseParam {

    /**
     * 用户id
     */
    private long userId;

    /**
     * 阅读状态 1未阅读，2已阅读
     */
    private int readState;

}
