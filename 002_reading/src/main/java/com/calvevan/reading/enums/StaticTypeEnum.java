/*
 * Enumerates statistic types, crossing five scopes (person, class, grade, school, district) with
 * four periods (day, week, month, total). Each type has an int key and a label, and
 * getStaticTypeEnum maps an int key back to its constant.
 */
package com.calvevan.reading.enums;

import com.we.core.common.enums.IEnum;

public enum StaticTypeEnum implements IEnum {
    // 个人
    PERSON_DAY(1, "个人-天"),
    PERSON_WEEK(2, "个人-周"),
    PERSON_MONTH(3, "个人-月"),
    PERSON_ALL(4, "个人-总"),
    // 班级
    CLASS_DAY(5, "班级-天"),
    CLASS_WEEK(6, "班级-周"),
    CLASS_MONTH(7, "班级-月"),
    CLASS_ALL(8, "班级-总"),
    // 年级
    GRADES_DAY(9, "年级-天"),
    GRADES_WEEK(10, "年级-周"),
    GRADES_MONTH(11, "年级-月"),
    GRADES_ALL(12, "年级-总"),
    // 学校
    SCHOOL_DAY(13, "学校-天"),
    SCHOOL_WEEK(14, "学校-周"),
    SCHOOL_MONTH(15, "学校-月"),
    SCHOOL_ALL(16, "学校-总"),
    // 地区
    DISTRICT_DAY(17, "地区-天"),
    DISTRICT_WEEK(18, "地区-周"),
    DISTRICT_MONTH(19, "地区-月"),
    DISTRICT_ALL(20, "地区-总"),
    ;

    /**
     * Keys run from 1 to 20 in blocks of four per scope, ordered day, week, month, total.
     */
    private int key;
    private String value;

    StaticTypeEnum(int key, String value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public String key() {
        // The IEnum key is the int as decimal text, so CLASS_DAY yields "5".
        return String.valueOf(key);
    }

    @Override
    public String value() {
        return value;
    }

    public int intKey() {
        return key;
    }

    /**
     * Scans the constants in order; an unknown key such as 0 or 21 returns null, so callers must
     * check.
     */
    public static StaticTypeEnum getStaticTypeEnum(int key) {
        for (StaticTypeEnum p : StaticTypeEnum.class.getEnumConstants()) {
            if (p.intKey() == key) {
                return p;
            }
        }
        return null;
    }
}
