/*
 * Declares the descending sort order as key 1, given through IEnum as the text "1" by key() and
 * the int 1 by intKey(), with value() as its label.
 */
package com.calvevan.reading.enums;

import com.we.core.common.enums.IEnum;

/**
 * @Description 排序类型枚举（0升、1降）
 */
public enum OrderTypeEnum implements IEnum {
    /**
     * 降序
     */
    DESC(1, "降序");

    private int key;

    private String value;

    OrderTypeEnum(int key, String value) {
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
