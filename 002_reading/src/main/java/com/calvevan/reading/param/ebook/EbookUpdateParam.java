package com.calvevan.reading.param.ebook;

import com.we.base.common.param.BaseParam;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 电子书修改入参
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class EbookUpdateParam extends BaseParam {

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

    /**
     * 电子书名
     */
    private String name;

    /**
     * 电子书路径
     */
    private String path;

}
