/*
 * Holds the input for attaching content to a catalog entry. It links the entry by both its id and
 * its code, and carries intro text and a content path.
 */
package com.calvevan.reading.param;

import com.we.base.common.param.BaseParam;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@ToString
@EqualsAndHashCode
public class BookCatalogContentAddParam extends BaseParam{
    @Getter
    @Setter
    private long bookCatalogId;
    @Getter
    @Setter
    private String intro;
    @Getter
    @Setter
    private String contentPath;
    @Getter
    @Setter
    private String bookCatalogCode;
    @Getter
    @Setter
    private long createrId;
    @Getter
    @Setter
    private long appId;
}
