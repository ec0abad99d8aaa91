/*
 * Product type of a relation; the one constant, USER_SUBJECT with number 1, marks a
 * user-to-subject link, and key() gives it as the text "1".
 */
package com.we.base.common.enums;

import com.we.core.common.enums.IEnum;

/**
 * 说明：关联对象的产品类型枚举
 */
public enum ProductTypeEnum implements IEnum {
    /**
     * 用户与学科的关联
     */
    USER_SUBJECT(1, "用户学科");

    private int key;

    private String value;

    ProductTypeEnum(int key, String value) {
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
