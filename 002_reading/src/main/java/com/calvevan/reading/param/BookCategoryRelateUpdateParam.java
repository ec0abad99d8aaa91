/*
 * Holds the input for changing an existing book-category link, found by id, including its book,
 * category and order.
 */
package com.calvevan.reading.param;

import com.we.base.common.param.BaseParam;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@ToString
@EqualsAndHashCode
public class BookCategoryRelateUpdateParam extends BaseParam {

    @Setter
    @Getter
    private long id; 
    @Setter
    @Getter
    private long bookId; 
    @Setter
    @Getter
    private long bookCategoryId; 
    @Setter
    @Getter
    private int orderNo; 

}
