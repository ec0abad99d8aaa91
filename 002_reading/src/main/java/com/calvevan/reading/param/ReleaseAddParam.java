/*
 * Describes a release from a sender to a receiver about a tagged object, with its release and end
 * times, its creator and application, and the list of tasks to add with it.
 */
package com.calvevan.reading.param;

import com.we.base.common.param.BaseParam;
import lombok.Data;

import java.util.Date;
import java.util.List;

@Data
public class ReleaseAddParam extends BaseParam {

    //发送人ID/组织ID
    private long senderId;
    //发送人类型/组织类型
    private int senderType;

    //接收人ID/组织ID
    private long receiverId;
    //接收人类型/组织类型
    private int receiverType;

    //标签对象ID
    private long objectId;
    //标签对象类型
    private int objectType;

    //通知单发出时间/发布时间
    private Date releaseTime;

    //终止时间
    private Date endTime;

    //创建人
    private long createrId;

    //所属应用
    private long appId;

    //任务列表
    private List<ReleaseTaskAddParam> releaseTaskAddParamList;
}
