package com.we.base.common.enums.question;

import com.we.core.common.enums.IEnum;

/**
 * 说明：试题基本类型枚举。key() 是存入试题 baseType 的文字编码（与 QuestionTypeConstractEnum 的
 * 编码一致），intKey() 是其数字编号。
 */
public enum QuestionBaseTypeEnum implements IEnum {

    /**
     * 判断题
     */
    DETERMINE(1, "determine", "判断题");

    private int key;

    private String code;

    private String value;

    QuestionBaseTypeEnum(int key, String code, String value) {
        this.key = key;
        this.code = code;
        this.value = value;
    }

    /**
     * The text code stored as the question's baseType, e.g. "determine".
     */
    @Override
    public String key() {
        return code;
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
