/*
 * Search criteria for reading records, with Lombok generating accessors.
 */
package com.calvevan.reading.param.userReadBook;

import com.we.base.common.param.BaseParam;
import lombok.Data;

@Data
public class UserReadLineBookRecordSerchParam extends BaseParam {
    private long bookId;
    private long userId;
    private long sectionId;
    private long chapterId;
    private long classId;
    private long schoolId;
    private String districtCode;
    private long roleId;

    /**
     * The time range bounds are plain strings, so no format is checked here.
     */
    private String startTime;
    private String endTime;
}
