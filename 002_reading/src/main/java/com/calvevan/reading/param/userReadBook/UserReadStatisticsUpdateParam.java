/*
 * Carries the values for updating a user reading statistics record: book and word counts, plus
 * user, class, school, district and role identifiers, with Lombok-generated accessors.
 */
package com.calvevan.reading.param.userReadBook;

import com.we.base.common.param.BaseParam;
import lombok.Data;

/**
 * 用户阅读统计
 */

@Data
public class UserReadStatisticsUpdateParam extends BaseParam{
    private long id;
    private long userId;
    private int bookNumber;
    private int wordNumber;
    private long classId;
    private long schoolId;
    private String districtCode;
    private long roleId;


}
