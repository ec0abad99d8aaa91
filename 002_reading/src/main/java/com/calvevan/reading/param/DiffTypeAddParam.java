/*
 * Carries the name, orderNo, createrId and appId supplied when adding an entry, with
 * Lombok-generated accessors.
 */
package com.calvevan.reading.param;

import com.we.base.common.param.BaseParam;
import lombok.Data;

@Data
public class DiffTypeAddParam extends BaseParam{

    private String name;

    private int orderNo;

    private long createrId;

    private long appId;
}
