/*
 * Query input for e-books, created empty or with just the owning book id.
 */
package com.calvevan.reading.param.ebook;

import com.we.base.common.param.BaseParam;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

/**
 * 电子书查询入参
 */
@Data
@EqualsAndHashCode(callSuper = false)
@NoArgsConstructor
public class EbookSearchParam extends BaseParam {

    /**
     * 主键
     */
    private long id;

    /**
     * 电子书的格式类型（epub，pdf）
     */
    private String formatType;

    /**
     * 所属样本
     */
    private long bookId;

    public EbookSearchParam(long bookId) {
        // Only bookId is set here; id stays 0 and formatType stays null.
        this.bookId = bookId;
    }

}
