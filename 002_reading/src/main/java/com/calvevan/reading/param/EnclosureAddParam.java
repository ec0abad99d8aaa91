/*
 * Carries the fields for adding an enclosure, with Lombok accessors and a no-argument constructor.
 * The five-argument constructor sets fileType, fromType, fromId, name and path, and leaves
 * orderNo, createrId and appId at zero until they are set.
 */
package com.calvevan.reading.param;

import com.we.base.common.param.BaseParam;
import lombok.Data;
import lombok.NoArgsConstructor;

@NoArgsConstructor
@Data
public class EnclosureAddParam extends BaseParam{

    private int fileType;

    private int fromType;

    private long fromId;

    private String name;

    private String path;

    private int orderNo;

    private long createrId;

    private long appId;

    public EnclosureAddParam(int fileType, int fromType, long fromId, String name, String path) {
        this.fileType = fileType;
        this.fromType = fromType;
        this.fromId = fromId;
        this.name = name;
        this.path = path;
    }
}
