package com.calvevan.reading.param;

import com.we.base.common.param.BaseParam;

import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.Date;

/**
 * 发布修改入参
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class ReleaseUpdateParam extends BaseParam {

    /**
     * 主键
     */
    private long id;

    /**
     * 发布人id
     */
    private long senderId;

    /**
     * 发布人类型
     */
    private int senderType;

    /**
     * 接收对象id
     */
    private long receiverId;

    /**
     * 接收对象类型
     */
    private int receiverType;

    /**
     * 发布对象id
     */
    private long objectId;

    /**
     * 发布对象类型
     */
    private int objectType;

    /**
     * 发布时间
     */
    private Date releaseTime;

    /**
     * 结束时间
     */
    private Date endTime;

}
