/*
 * Carries changes to a book and recommend-type link, identified by id.
 */
package com.calvevan.reading.param;

import com.we.base.common.param.BaseParam;

import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
public class BookRecommendTypeRelateUpdateParam extends BaseParam {

    private long id;
    private long bookId;
    private long recommendTypeId;
    private int orderNo;
}
