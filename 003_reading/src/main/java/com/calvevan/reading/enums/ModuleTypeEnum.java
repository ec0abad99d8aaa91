/*
 * Names the one home-page module type, a category with sub-modules, under number 0, which IEnum
 * callers get as the text "0" or the int 0.
 */
package com.calvevan.reading.enums;

import com.we.core.common.enums.IEnum;

/**
 * @Description 首页模块类型枚举（模块类型 0: 分类，带子模块）
 */
public enum ModuleTypeEnum implements IEnum {
    /**
     * 分类（素养标签）模块：子模块各自关联内容
     */
    RECOMMEND_TYPES(0, "分类");

    private int key;

    private String value;

    ModuleTypeEnum(int key, String value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public String key() {
        return String.valueOf(key);
    }

    @Override
    public String value() {
        return value;
    }

    @Override
    public int intKey() {
        return key;
    }
}
