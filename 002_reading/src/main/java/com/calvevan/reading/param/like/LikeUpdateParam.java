/*
 * Holds the input for updating a like; the two constructors fill only the object fields and
 * optionally the creator, leaving the rest at their defaults.
 */
package com.calvevan.reading.param.like;

import com.we.base.common.param.BaseParam;
import lombok.Data;
import lombok.NoArgsConstructor;

import javax.validation.constraints.DecimalMin;

/**
 * 更新点赞
 */
@Data
@NoArgsConstructor
public class LikeUpdateParam extends BaseParam {

    /**
     * Carries no lower bound, so 0 passes validation.
     */
    private long id;
    @DecimalMin("1")
    private long objectId;
    @DecimalMin("1")
    private int objectType;
    private int number;
    private String content;
    private long createrId;

    public LikeUpdateParam(long objectId, int objectType, long createrId) {
        this.objectId = objectId;
        this.objectType = objectType;
        this.createrId = createrId;
    }

    /**
     * Leaves createrId, id and number at 0 and content null.
     */
    public LikeUpdateParam(long objectId, int objectType) {
        this.objectId = objectId;
        this.objectType = objectType;
    }
}
