/*
 * Holds query values for enclosures, with Lombok accessors and a no-argument constructor.
 */
package com.calvevan.reading.param;

import com.we.base.common.param.BaseParam;
import lombok.Data;
import lombok.NoArgsConstructor;

@NoArgsConstructor
@Data
public class EnclosureSearchParam extends BaseParam{

    private long id;

    private int fileType;

    private int fromType;

    private long fromId;

    private String name;

    private String path;

    private int orderNo;

    /**
     * Sets only fromId, so the other numeric fields stay zero and the strings stay null.
     */
    public EnclosureSearchParam(long fromId) {
        this.fromId = fromId;
    }

    public EnclosureSearchParam(long fromId, int fromType) {
        this.fromId = fromId;
        this.fromType = fromType;
    }
}
