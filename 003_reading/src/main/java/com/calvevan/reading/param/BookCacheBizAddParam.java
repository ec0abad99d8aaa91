/*
 * Names a book and a user for adding a cache entry; @DecimalMin("1") lets Bean Validation reject
 * ids below 1, including the default 0 for an unset field.
 */
package com.calvevan.reading.param;

import com.we.base.common.param.BaseParam;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import javax.validation.constraints.DecimalMin;

@Getter
@Setter
@EqualsAndHashCode(callSuper = false)
@ToString
public class BookCacheBizAddParam extends BaseParam {

    /**
     * 图书id
     */
    @DecimalMin("1")
    private long bookId;

    /**
     * 用户id
     */
    @DecimalMin("1")
    private long userId;
}
