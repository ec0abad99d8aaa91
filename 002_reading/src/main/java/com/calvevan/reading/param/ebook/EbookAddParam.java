/*
 * Carries the fields for registering an electronic book under a sample; with no constraints,
 * strings may arrive null and ids 0, and Lombok supplies accessors and value methods.
 */
package com.calvevan.reading.param.ebook;

import com.we.base.common.param.BaseParam;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Setter
@Getter
@ToString
@EqualsAndHashCode
public class EbookAddParam extends BaseParam {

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

    /**
     * 创建者id
     */
    private long createrId;

    /**
     * 应用id
     */
    private long appId;
}
