/*
 * Parameter object that filters a user's reading records by user, class, school, district code and
 * role.
 */
package com.calvevan.reading.param.userReadBook;

import com.we.base.common.param.BaseParam;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
public class UserReadLineSearchParam extends BaseParam{
    private long userId;

    private long classId;

    private long schoolId;

    private String districtCode;

    private long roleId;

    /**
     * Sets only userId; the other longs stay 0 and districtCode stays null.
     */
    public UserReadLineSearchParam(long userId){
        this.userId = userId;
    }
}
