/*
 * Request fields for adding a user's book-reading entry; Lombok generates accessors, and three
 * fields carry a minimum of 1.
 */
package com.calvevan.reading.param.userReadBook;

import com.we.base.common.param.BaseParam;
import lombok.Data;

import javax.validation.constraints.DecimalMin;

@Data
public class UserReadLineBookAddParam extends BaseParam {

    /**
     * An unset id stays 0, so it fails this check when validated.
     */
    @DecimalMin(value = "1")
    private long bookId;

    @DecimalMin(value = "1")
    private long userId;
    private int wordNumber;

    @DecimalMin(value = "1")
    private int useTime;
    private long sectionId;
    private long chapterId;
    private long status;
    private long createrId;
    private long appId;
    private long classId;
    private long schoolId;
    private String districtCode;
    private long roleId;
}
