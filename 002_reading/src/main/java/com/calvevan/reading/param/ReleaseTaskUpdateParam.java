/*
 * Fields for updating an existing task record, identified by id: its release, user, object, status
 * and time used.
 */
package com.calvevan.reading.param;

import com.we.base.common.param.BaseParam;
import lombok.Data;

@Data
public class ReleaseTaskUpdateParam extends BaseParam {

    private long id;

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
}
