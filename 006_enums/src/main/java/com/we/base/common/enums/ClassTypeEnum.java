/*
 * Class type codes; only the administrative class, number 1, is declared, returned by key() as "1"
 * and by intKey() as 1, with value() giving its label.
 */
package com.we.base.common.enums;

import com.we.core.common.enums.IEnum;

/**
 * 说明：班级类型枚举
 */
public enum ClassTypeEnum implements IEnum {
    /**
     * 行政班
     */
    ADMINISTRATIVE_ACCESS(1, "行政班");

    private int key;

    private String value;

    ClassTypeEnum(int key, String value) {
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
