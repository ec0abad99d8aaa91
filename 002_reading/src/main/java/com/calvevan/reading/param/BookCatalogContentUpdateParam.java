/*
 * Holds the input for editing a catalog content record chosen by id. Unlike the add form, it has
 * no creator or app fields.
 */
package com.calvevan.reading.param;

import com.we.base.common.param.BaseParam;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@ToString
@EqualsAndHashCode
public class BookCatalogContentUpdateParam extends BaseParam{
    @Getter
    @Setter
    private long id;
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
}
