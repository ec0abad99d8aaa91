/*
 * Holds the name, order number, creator and owning application for a new recommend type, with
 * accessors generated by Lombok @Data.
 */
package com.calvevan.reading.param;

import com.we.base.common.param.BaseParam;
import lombok.Data;

@Data
public class RecommendTypeAddParam extends BaseParam {

    /**
     * 推荐类别名
     */
    private String name;

    /**
     * 序号
     */
    private int orderNo;

    /**
     * 创建人
     */
    private long createrId;

    /**
     * 推荐类别所属应用
     */
    private long appId;
}
