/*
 * Shelf status of books and questions: 1 on shelf, 2 off shelf. key() turns the number into text,
 * so UPPER gives "1", and intKey() returns it unchanged.
 */
package com.calvevan.reading.enums;

import com.we.core.common.enums.IEnum;

/**
 * @Description 书籍、试题上下架状态枚举（0 未设置）
 */
public enum ShelfStatusEnum implements IEnum {
    /**
     * 上架
     */
    UPPER(1, "上架"),
    /**
     * 下架
     */
    LOWER(2, "下架");

    private int key;

    private String value;

    ShelfStatusEnum(int key, String value) {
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
