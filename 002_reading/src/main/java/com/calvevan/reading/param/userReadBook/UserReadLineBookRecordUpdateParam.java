/*
 * Fields for updating a reading record; Lombok generates accessors.
 */
package com.calvevan.reading.param.userReadBook;

import com.we.base.common.param.BaseParam;
import lombok.Data;

@Data
public class UserReadLineBookRecordUpdateParam extends BaseParam {

    /**
     * Identifies the record to update; it stays 0 when unset, since no constraint is declared.
     */
    private long id;
    private long bookId;
    private long userId;
    private int wordNumber;
    private int useTime;
    private long sectionId;
    private long chapterId;
    private long classId;
    private long schoolId;
    private String districtCode;
    private long roleId;

}
