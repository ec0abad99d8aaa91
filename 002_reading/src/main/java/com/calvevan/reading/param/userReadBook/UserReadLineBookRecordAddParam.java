/*
 * Fields for adding a reading record: those of the other add parameter minus status, with no
 * validation constraints, so unset numbers stay 0.
 */
package com.calvevan.reading.param.userReadBook;

import com.we.base.common.param.BaseParam;
import lombok.Data;

@Data
public class UserReadLineBookRecordAddParam extends BaseParam {

    private long bookId;
    private long userId;
    private int wordNumber;
    private int useTime;
    private long sectionId;
    private long chapterId;
    private long createrId;
    private long appId;
    private long classId;
    private long schoolId;
    private String districtCode;
    private long roleId;
}
