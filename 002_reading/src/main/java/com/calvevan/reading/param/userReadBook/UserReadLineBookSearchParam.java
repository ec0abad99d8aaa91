/*
 * Parameter object holding the filters for searching a user's per-book reading records, with
 * optional section, chapter, status, organisation, role and start/end time strings; Lombok
 * generates its accessors.
 */
package com.calvevan.reading.param.userReadBook;

import com.we.base.common.param.BaseParam;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
public class UserReadLineBookSearchParam extends BaseParam {

    private long bookId;

    private long userId;

    private long sectionId;

    private long chapterId;

    private long status;

    private long classId;

    private long schoolId;

    private String districtCode;

    private long roleId;

    private String startTime;

    private String endTime;

    /**
     * Takes userId first, then bookId, and sets only those two; the other longs stay 0 and the
     * strings stay null.
     */
    public UserReadLineBookSearchParam(long userId, long bookId) {
        this.bookId = bookId;

        this.userId = userId;
    }
}
