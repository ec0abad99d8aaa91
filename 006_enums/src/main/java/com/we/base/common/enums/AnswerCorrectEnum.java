/*
 * Marks an answer right with 1 and wrong with 0, the same 1 used to flag an option's standard
 * answer; key() returns these as the text "1" or "0".
 */
package com.we.base.common.enums;

import com.we.core.common.enums.IEnum;

/**
 * 说明：答题正误枚举（与选项的标准答案标识 1 一致）
 */
public enum AnswerCorrectEnum implements IEnum {
    /**
     * 答对
     */
    RIFGHT(1, "正确"),
    /**
     * 答错
     */
    WRONG(0, "错误");

    private int key;

    private String value;

    AnswerCorrectEnum(int key, String value) {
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
