/*
 * Kind of object in a relation; USER, number 1, is the only constant, with key() as "1" and
 * intKey() as 1.
 */
package com.we.base.common.enums;

import com.we.core.common.enums.IEnum;

/**
 * 说明：关联对象类型枚举
 */
public enum RelationTypeEnum implements IEnum {
    /**
     * 用户
     */
    USER(1, "用户");

    private int key;

    private String value;

    RelationTypeEnum(int key, String value) {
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
