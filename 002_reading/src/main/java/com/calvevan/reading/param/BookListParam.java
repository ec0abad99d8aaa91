/*
 * Carries the criteria for a book-list query as a Lombok data object built on BaseParam, with
 * accessors plus a no-argument constructor and an all-fields constructor whose parameters follow
 * field declaration order.
 */
package com.calvevan.reading.param;

import com.we.base.common.param.BaseParam;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.List;
import java.util.Set;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class BookListParam extends BaseParam {

    private String content;
    /**
     * The numeric criteria are primitives, so one that is never set reads as 0 rather than null.
     */
    private long diffTypeId;
    private int qualityFlag;
    private int status;

    private long bookCategoryId;
    private Set<Long> bookCategoryIds;
    private int categoryParentId;

    private long recommendTypeId;
    private Set<Long> recommendTypeIds;

    private String termCode;
    private Set<String> termCodes;

    private long userId;
    private int type;
    private int ebookFlag;

    private String formatType;
    private String formatTypes;

    /**
     * formatType and formatTypes are plain strings, while formatTypeList holds several values as a
     * list.
     */
    private List<String> formatTypeList;

    private long activityId;
    private List<Long> bookIds;

    private int roleId;

    private String batchDate;

    private int problemNumber;

}
