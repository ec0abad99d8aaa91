/*
 * Holds an edit to one pattern parameter picked by id; Lombok equality compares only these four
 * fields and ignores any BaseParam state.
 */
package com.calvevan.reading.param;

import com.we.base.common.param.BaseParam;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

/**
*@Description: 模式修改实体
*/
@EqualsAndHashCode(callSuper = false)
@NoArgsConstructor
@Data
@ToString
public class PatternUpdateParam extends BaseParam {

    private long id;
    private double parameterValue;
    private int parameterType;
    private int parameterNumber;
}
