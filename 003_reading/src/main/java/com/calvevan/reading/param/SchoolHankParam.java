/*
 * Ranking query naming a school and the ranking scope.
 */
package com.calvevan.reading.param;

import com.we.base.common.param.BaseParam;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

import javax.validation.constraints.DecimalMin;

@EqualsAndHashCode(callSuper = false)
@Data
@ToString
public class SchoolHankParam extends BaseParam {

    /**
     * Both fields are primitives defaulting to 0, so an omitted value fails the minimum of 1.
     */
    @DecimalMin("1")
    private long schoolId;//学校


    @DecimalMin("1")
    private int areaType;//1学校内班级排名2学校间排名3区域学校排名
}
