/*
 * Holds the input for adding a BackOperRecord, with Lombok-generated accessors, a no-argument
 * constructor and an all-arguments constructor.
 */
package com.calvevan.reading.param.homePageConfig;

import com.we.base.common.param.BaseParam;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class BackOperRecordAddParam extends BaseParam{
    private int type;//操作类型

    private long sourceId;//多种意思

    private String fullName;

    private String otherInfo;

    private long createrId;

    private long appId;

    /**
     * Sets only type, sourceId and createrId, so fullName and otherInfo stay null and appId stays
     * 0.
     */
    public BackOperRecordAddParam(int type, long sourceId, long createrId) {
        this.type = type;
        this.sourceId = sourceId;
        this.createrId = createrId;
    }
}
