/*
 * Holds search values for BackOperRecord, with Lombok @Data accessors; unset numeric fields stay 0
 * and unset strings stay null.
 */
package com.calvevan.reading.param.homePageConfig;

import com.we.base.common.param.BaseParam;

import lombok.Data;

@Data
public class BackOperRecordSearchParam extends BaseParam{

    private long id;

    private int type;

    private long sourceId;

    private String fullName;

    private String otherInfo;
}
