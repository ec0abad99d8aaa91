/*
 * Holds search criteria for user reading statistics. Lombok @Data generates its accessors, and any
 * id field left unset reads as 0 because the fields are primitive longs.
 */
package com.calvevan.reading.param.userReadBook;

import com.we.base.common.param.BaseParam;
import lombok.Data;

/**
 * 用户阅读统计
 */

@Data
public class UserReadStatisticsSearchParam extends BaseParam{
    private long id;
    private long userId;
    private long classId;
    private long schoolId;
    private String districtCode;
    private long roleId;


}
