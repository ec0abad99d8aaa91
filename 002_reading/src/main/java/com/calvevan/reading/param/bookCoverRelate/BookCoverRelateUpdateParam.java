package com.calvevan.reading.param.bookCoverRelate;

import com.we.base.common.param.BaseParam;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 图书封面关联修改入参
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class BookCoverRelateUpdateParam extends BaseParam {

    /**
     * 主键id
     */
    private long id;

    /**
     * 封面所属的书籍ID
     */
    private long bookId;

    /**
     * 封面地址
     */
    private String cover;

    /**
     * 封面展示顺序号
     */
    private int orderNo;

}
