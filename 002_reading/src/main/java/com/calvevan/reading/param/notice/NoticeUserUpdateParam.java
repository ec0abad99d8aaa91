/*
 * Carries the fields for updating a notice-user record, with Lombok-generated accessors, equals
 * and toString.
 */
package com.calvevan.reading.param.notice;

import com.we.base.common.param.BaseParam;
import lombok.Data;

import javax.validation.constraints.DecimalMin;

@Data
public class NoticeUserUpdateParam extends BaseParam {
    private long id;

    /**
     * When validated, values below 1 are rejected.
     */
    @DecimalMin("1")
    private long noticeId;

    @DecimalMin("1")
    private long userId;

    private long classId;

    private int readLabel;
}
