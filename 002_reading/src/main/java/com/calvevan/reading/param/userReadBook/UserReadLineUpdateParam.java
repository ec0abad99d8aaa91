/*
 * Mutable parameter object for updating a user's overall reading totals (words, time used, books)
 * along with class, school, district and role.
 */
package com.calvevan.reading.param.userReadBook;

import com.we.base.common.param.BaseParam;
import lombok.Data;

@Data
public class UserReadLineUpdateParam extends BaseParam {

    private long id;

    private long userId;

    private int wordNumber;

    private int useTime;

    private int bookNumber;

    private long classId;

    private long schoolId;

    private String districtCode;

    private long roleId;
}
