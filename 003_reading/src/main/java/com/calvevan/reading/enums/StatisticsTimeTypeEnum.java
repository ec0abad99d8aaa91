/*
 * Lists statistics time ranges, each with an int key and a lowercase name. Callers can resolve a
 * constant from either one, and intKey gives the number.
 */
package com.calvevan.reading.enums;

import com.we.core.common.enums.IEnum;

/**
 * @Description 统计时间区间类型枚举
 */
public enum StatisticsTimeTypeEnum implements IEnum{
    /**
     * 枚举
     */
    DAY(1, "day"), WEEK(2, "week"), MONTH(3, "month"), YEAR(4, "year"), HOLIDAY(5, "holiday");

    private int key;

    private String value;

    StatisticsTimeTypeEnum(int key, String value) {
        this.key = key;
        this.value = value;
    }


    public int intKey() {
        return key;
    }

    /**
     * The name match is case-sensitive, so "week" returns WEEK but "WEEK" returns null.
     */
    public static StatisticsTimeTypeEnum getTypeByValue(String value) {
        for (StatisticsTimeTypeEnum type : StatisticsTimeTypeEnum.values()) {
            if (value.equals(type.value)) {
                return type;
            }
        }
        return null;
    }

    /**
     * The key arrives as a string and is compared with key(), so "5" returns HOLIDAY while "05"
     * returns null.
     */
    public static StatisticsTimeTypeEnum getTypeByKey(String key) {
        for (StatisticsTimeTypeEnum type : StatisticsTimeTypeEnum.values()) {
            if (key.equals(type.key())) {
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
