/*
 * Holds the input for adding a catalog entry under a book. Lombok generates the accessors,
 * toString, equals and hashCode from these fields, without the BaseParam fields.
 */
package com.calvevan.reading.param;

import com.we.base.common.param.BaseParam;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@ToString
@EqualsAndHashCode
public class BookCatalogAddParam extends BaseParam{
    @Getter
    @Setter
    private long bookId;
    /**
     * This is a primitive, so an unset parent reads as 0 rather than null.
     */
    @Getter
    @Setter
    private long parentId;
    @Getter
    @Setter
    private String name;
    @Getter
    @Setter
    private String code;
    @Getter
    @Setter
    private int orderNo;
    @Getter
    @Setter
    private long createrId;
    @Getter
    @Setter
    private long appId;
}
