/*
 * Each constant holds two strings, a key and a value. The static lookups scan values() in
 * declaration order and return the first match, or null.
 */
package com.calvevan.reading.enums;

import com.we.core.common.enums.IEnum;

/**
 * @Description 试题类型常量
 */
public enum  QuestionTypeConstractEnum implements IEnum{

    /**
     * 枚举
     */
    DANXUAN("radio", "danxuan"), DUOXUAN("multiple","duoxuan"), DETERMINE("determine", "determine"),SUBJECTIVE("subjective", "subjective"),COMPUOUND("compound", "compound");

    private String key;

    private String value;

    QuestionTypeConstractEnum(String key, String value) {
        this.key = key;
        this.value = value;
    }

    /**
     * The match on value is exact and case-sensitive. A null argument throws NullPointerException
     * because equals is called on it.
     */
    public static QuestionTypeConstractEnum getTypeByValue(String value) {
        for (QuestionTypeConstractEnum type : QuestionTypeConstractEnum.values()) {
            if (value.equals(type.value)) {
                return type;
            }
        }
        return null;
    }

    /**
     * Matches on key, which differs from value for DANXUAN and DUOXUAN: "radio" finds DANXUAN, but
     * "danxuan" returns null here.
     */
    public static QuestionTypeConstractEnum getTypeByKey(String key) {
        for (QuestionTypeConstractEnum type : QuestionTypeConstractEnum.values()) {
            if (key.equals(type.key)) {
                return type;
            }
        }
        return null;
    }


    /**
     * key is already a String, so String.valueOf returns the same text.
     */
    @Override
    public String key() {
        return String.valueOf(key);
    }

    @Override
    public String value() {
        return value;
    }
}
