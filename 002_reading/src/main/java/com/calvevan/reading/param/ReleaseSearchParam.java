/*
 * Carries the filters for looking up releases: sender, receiver, the released object and its type,
 * and time bounds held both as Date fields and as String fields. Lombok's @Data generates the
 * accessors.
 */
package com.calvevan.reading.param;

import com.we.base.common.param.BaseParam;
import lombok.Data;

import java.util.Date;

@Data
public class ReleaseSearchParam extends BaseParam {

    /**
     * 发送人id
     */
    private String senderId;

    /**
     * 发送人类型
     */
    private int senderType;

    /**
     * 接收人id
     */
    private long receiverId;

    /**
     * 接收人类型
     */
    private int receiverType;

    /**
     * 发布任务/活动/书籍/课本内容id
     */
    private long objectId;

    /**
     * 发布类型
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

    /**
     * 创建人
     */
    private long createrId;

    /**
     * Application id. Like the other ids it is a primitive long, so it reads as 0 rather than null
     * when not set.
     */
    private long appId;

    /**
     * 发布开始时间
     */
    private String startingTime;

    /**
     * 发布结束时间
     */
    private String endingTime;

    /**
     * 发布内容日期
     */
    private String batchDate;
}
