/*
 * Query filters for the per-user task records of a release. Lombok adds accessors, an empty
 * constructor and an all-fields constructor; the two hand-written constructors search by release
 * alone or by release and status.
 */
package com.calvevan.reading.param;

import com.we.base.common.param.BaseParam;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class ReleaseTaskSearchParam extends BaseParam {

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
     * 完成状态，默认 9999
     */
    private int status = 9999;

    /**
     * 创建人
     */
    private long createrId;

    /**
     * 开始时间
     */
    private String startTime;

    /**
     * 结束时间
     */
    private String endTime;

    public ReleaseTaskSearchParam(long releaseId, int status) {
        this.releaseId = releaseId;
        this.status = status;
    }

    /**
     * Status keeps its field default of 9999, because the field initializer runs before this
     * constructor body.
     */
    public ReleaseTaskSearchParam(long releaseId) {
        this.releaseId = releaseId;
    }
}
