/*
 * Holds the values for adding one pattern parameter: a numeric value with its type and number,
 * plus creator and app ids, with Lombok accessors.
 */
package com.calvevan.reading.param;

import com.we.base.common.param.BaseParam;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
*@Description: 模式上传实体
*/
@EqualsAndHashCode(callSuper = false)
@Data
@ToString
public class PatternAddParam extends BaseParam {

    private double parameterValue;
    private int parameterType;
    private int parameterNumber;
    private long createrId;
    private long appId;
}
