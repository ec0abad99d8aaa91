/*
 * Holds update values for an enclosure, with Lombok accessors, a no-argument constructor and two
 * partial constructors.
 */
package com.calvevan.reading.param;

import com.we.base.common.param.BaseParam;
import lombok.Data;
import lombok.NoArgsConstructor;

@NoArgsConstructor
@Data
public class EnclosureUpdateParam extends BaseParam{

    private long id;

    private int fileType;

    private int fromType;

    private long fromId;

    private String name;

    private String path;

    private int orderNo;

    public EnclosureUpdateParam(long fromId) {
        this.fromId = fromId;
    }

    /**
     * Sets fileType and fromId, so id stays zero unless it is set separately.
     */
    public EnclosureUpdateParam(int fileType, long fromId) {
        this.fileType = fileType;
        this.fromId = fromId;
    }

}
