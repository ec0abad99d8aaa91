/*
 * Holds the input for creating a book category that may sit under a parent, with Lombok supplying
 * accessors and value methods.
 */
package com.calvevan.reading.param;

import com.we.base.common.param.BaseParam;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@ToString
@EqualsAndHashCode
public class BookCategoryAddParam extends BaseParam {

    @Getter
    @Setter
    private String name;
    @Getter
    @Setter
    private int type;
    /**
     * This is an int, while the other param classes in this package hold ids as long.
     */
    @Getter
    @Setter
    private int parentId;
    @Getter
    @Setter
    private int level;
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
