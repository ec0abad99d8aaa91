/*
 * Query input for likes on an object identified by objectId and objectType, optionally together
 * with the creator's id, through two constructors.
 */
package com.calvevan.reading.param.like;

import com.we.base.common.param.BaseParam;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

/**
 * 点赞查询入参
 */
@Data
@EqualsAndHashCode(callSuper = false)
@NoArgsConstructor
public class LikeSearchParam extends BaseParam {

    /**
     * 主键
     */
    private long id;

    /**
     * 点赞对象id
     */
    private long objectId;

    /**
     * 点赞对象类型
     */
    private int objectType;

    /**
     * 创建人
     */
    private long createrId;

    public LikeSearchParam(long objectId, int objectType) {
        // Two-argument form: createrId and id stay at their default of 0.
        this.objectId = objectId;
        this.objectType = objectType;
    }

    public LikeSearchParam(long objectId, int objectType, long createrId) {
        // Three-argument form sets the same two fields plus createrId; id still stays 0.
        this.objectId = objectId;
        this.objectType = objectType;
        this.createrId = createrId;
    }

}
