/*
 * Parameter object for adding a user's reading statistics, meaning book and word counts, tagged
 * with class, school, district, role, creator and app identifiers; unset numeric fields default to
 * 0.
 */
package com.calvevan.reading.param.userReadBook;

import com.we.base.common.param.BaseParam;
import lombok.Data;

@Data
public class UserReadStatisticsAddParam extends BaseParam {
    private long userId;

    private int bookNumber;

    private int wordNumber;

    private long classId;

    private long schoolId;

    private String districtCode;

    private long roleId;

    private long createrId;

    private long appId;
}
