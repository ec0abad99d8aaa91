/*
 * Holds the fields for recording one user's task under a release: the object, its completion
 * status and the time used.
 */
package com.calvevan.reading.param;

import com.we.base.common.param.BaseParam;
import lombok.Data;

@Data
public class ReleaseTaskAddParam extends BaseParam {

    /**
     * 发布任务id
     */
    private long releaseId;

    /**
     * 用户id
     */
    private long userId;

    /**
     * 任务/活动/书籍/课本内容id
     */
    private long objectId;

    /**
     * 类型
     */
    private int objectType;

    /**
     * 完成状态
     */
    private int status;

    /**
     * 完成用时
     */
    private int useTime;

    /**
     * 创建人
     */
    private long createrId;

    /**
     * Primitive long, so it defaults to 0 when not set.
     */
    private long appId;
}
