/*
 * Maps a short string key to a display label for three question groupings. Lookups work in both
 * directions and return null when no constant matches.
 */
package com.calvevan.reading.enums;

import com.we.core.common.enums.IEnum;

/**
 * @Description 字段区分题型
 */
public enum SplitQuestionTypeEnum implements IEnum {

    /**
     * 枚举
     */
    CHOICE("choice", "选择题"), JUDGMENT("judgment", "判断题"),OTHER("other", "其他");

    private String key;

    private String value;

    SplitQuestionTypeEnum(String key, String value) {
        this.key = key;
        this.value = value;
    }

    /**
     * Matches the display label, not the key, so passing "choice" here returns null. A null
     * argument throws NullPointerException.
     */
    public static SplitQuestionTypeEnum getTypeByValue(String value) {
        for (SplitQuestionTypeEnum type : SplitQuestionTypeEnum.values()) {
            if (value.equals(type.value)) {
                return type;
            }
        }
        return null;
    }

    /**
     * Exact, case-sensitive match on key: "judgment" returns JUDGMENT.
     */
    public static SplitQuestionTypeEnum getTypeByKey(String key) {
        for (SplitQuestionTypeEnum type : SplitQuestionTypeEnum.values()) {
            if (key.equals(type.key)) {
                return type;
            }
        }
        return null;
    }


    @Override
    public String key() {
        return String.valueOf(key);
    }

    @Override
    public String value() {
        return value;
    }
}
