package com.calvevan.reading.param;

import com.we.base.common.param.BaseParam;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 绘本目录修改入参
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class BookCatalogUpdateParam extends BaseParam {

    /**
     * 主键
     */
    private long id;

    /**
     * 书籍id
     */
    private long bookId;

    /**
     * 上级目录id
     */
    private long parentId;

    /**
     * 目录名称
     */
    private String name;

    /**
     * 目录编码
     */
    private String code;

    /**
     * 排序号
     */
    private int orderNo;

}
