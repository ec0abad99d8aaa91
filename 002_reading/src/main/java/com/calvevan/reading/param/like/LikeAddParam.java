/*
 * Holds the input for adding a like, with validation bounds on the object id, object type and
 * creator id.
 */
package com.calvevan.reading.param.like;

import com.we.base.common.param.BaseParam;
import lombok.Data;

import javax.validation.constraints.DecimalMin;

/**
 * 添加点赞入参
 */
@Data
public class LikeAddParam extends BaseParam {

    /**
     * Values below 1 fail validation, so 0 is rejected.
     */
    @DecimalMin("1")
    private long objectId; // 点赞对象id
    @DecimalMin("1")
    private int objectType; // 点赞对象类型
    private int number; // 点赞数量
    private String content; // 描述
    @DecimalMin("1")
    private long createrId; //创建人
    private long appId; // 点赞入口id
}
