/*
 * Carries the values for updating a BackOperRecord by id, with accessors, equals, hashCode and
 * toString generated by Lombok @Data.
 */
package com.calvevan.reading.param.homePageConfig;

import com.we.base.common.param.BaseParam;

import lombok.Data;

@Data
public class BackOperRecordUpdateParam extends BaseParam{

    private long id;

    private int type;

    private long sourceId;

    private String fullName;

    private String otherInfo;
}
