/*
 * Maps the stored scope number of a carousel image to how widely it is shown, from nationwide (1)
 * down to a single school (5); 0 has no constant.
 */
package com.calvevan.reading.enums;

import com.we.core.common.enums.IEnum;

/**
 * @Description 轮播图投放范围类型枚举（0 表示未设置）
 */
public enum LoopScopeTypeEnum implements IEnum {
    /**
     * 全国
     */
    COUNTRY(1, "全国"),
    /**
     * 省
     */
    PROVINCE(2, "省"),
    /**
     * 市
     */
    CITY(3, "市"),
    /**
     * 区县
     */
    DISTRICT(4, "区县"),
    /**
     * 学校
     */
    SCHOOL(5, "学校");

    private int key;

    private String value;

    LoopScopeTypeEnum(int key, String value) {
        this.key = key;
        this.value = value;
    }

    /**
     * Returns null for an unknown key, e.g. 0.
     */
    public static LoopScopeTypeEnum getType(int key) {
        // Scans values() in declaration order, so getType(3) returns CITY on the third comparison.
        for (LoopScopeTypeEnum type : LoopScopeTypeEnum.values()) {
            if (type.key == key) {
                return type;
            }
        }
        return null;
    }

    @Override
    public String key() {
        // key() gives the number as text, e.g. "4" for DISTRICT, while intKey() keeps it as an
        // int.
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
