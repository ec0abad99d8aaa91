/*
 * Twelve reading grades from first grade to senior three, each with a number, a text code and a
 * Chinese name. The two static finders turn either the code or the name back into a constant, so a
 * name read from an import sheet and a stored term code resolve to the same grade.
 */
package com.we.base.common.enums.reading;

import com.we.core.common.enums.IEnum;

/**
 * 说明：阅读学段（年级）枚举。code 是图书学段关联表的 termCode，也是活动书籍的年级；value 是
 * 书籍导入表格“推荐学段”一列填写的名称。
 */
public enum ReadingTermEnum implements IEnum {

    FIRST_GRADE(1, "1", "一年级"),
    SECOND_GRADE(2, "2", "二年级"),
    THIRD_GRADE(3, "3", "三年级"),
    FOURTH_GRADE(4, "4", "四年级"),
    FIFTH_GRADE(5, "5", "五年级"),
    SIXTH_GRADE(6, "6", "六年级"),
    SEVENTH_GRADE(7, "7", "七年级"),
    EIGHTH_GRADE(8, "8", "八年级"),
    NINTH_GRADE(9, "9", "九年级"),
    SENIOR_ONE(10, "10", "高一"),
    SENIOR_TWO(11, "11", "高二"),
    SENIOR_THREE(12, "12", "高三");

    private int key;

    private String code;

    private String value;

    ReadingTermEnum(int key, String code, String value) {
        this.key = key;
        this.code = code;
        this.value = value;
    }

    /**
     * Matches the term code, e.g. "3" gives THIRD_GRADE; returns null for an unknown or null code.
     */
    public static ReadingTermEnum getEnumWithCode(String code) {
        for (ReadingTermEnum term : ReadingTermEnum.values()) {
            // equals is called on the constant's code, never on the argument, so a null code
            // matches nothing and returns null instead of throwing.
            if (term.code.equals(code)) {
                return term;
            }
        }
        return null;
    }

    /**
     * Matches the name, e.g. "三年级" gives THIRD_GRADE; returns null for an unknown or null name.
     */
    public static ReadingTermEnum getEnumWithValue(String value) {
        for (ReadingTermEnum term : ReadingTermEnum.values()) {
            if (term.value.equals(value)) {
                return term;
            }
        }
        return null;
    }

    public int getKey() {
        return key;
    }

    public String getCode() {
        return code;
    }

    public String getValue() {
        return value;
    }

    @Override
    public String key() {
        // key() returns the number as text while getCode() returns code; for every constant here
        // the two are equal, e.g. both "10" for SENIOR_ONE.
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
