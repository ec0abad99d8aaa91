/*
 * Maps each user role to an integer code and a Chinese label. getType and getValue each turn a
 * stored code back into a constant or a label.
 */
package com.we.base.common.enums;

import com.we.core.common.enums.IEnum;

/**
 * End-user roles use the codes 1 to 3, and the management roles use 1111 to 1114. These are
 * declared out of numeric order.
 */
public enum  RoleTypeEnum implements IEnum {
    /**
     * 超级管理员
     */
    ADMIN(1111,"超级管理员"),
    /**
     * 学生
     */
    STUDENT(1,"学生"),
    /**
     * 老师
     */
    TEACHER(2,"老师"),
    /**
     * 家长
     */
    PARENT(3,"家长"),
    /**
     * 区管理员
     */
    DISTRICTMANAGER(1113,"区管理员"),
    /**
     * 学校管理员
     */
    SCHOOLMANAGER(1112,"学校管理员"),
    /**
     * 精准题库建设
     */
    PRECISEQUESTIONBANKMANAGER(1114,"精准题库建设"),
    /**
     * A lone semicolon ends the constant list after the trailing comma.
     */
    ;


    private int key;

    private String value;


    /**
     * Returns the first constant whose code matches, or null when the code is unknown, for example
     * 4.
     */
    public static RoleTypeEnum getType(int key) {
        for (RoleTypeEnum type : RoleTypeEnum.values()) {
            if (type.key == key) {
                return type;
            }
        }
        return null;
    }
    /**
     * Checks every constant and keeps the label of the last match. An unknown code returns an
     * empty string.
     */
    public static String getValue(int key) {
        String value = "";
        for (RoleTypeEnum roleTypeEnum : RoleTypeEnum.values()) {
            if (key == roleTypeEnum.intKey()) {
                value = roleTypeEnum.value();
            }
        }
        return value;
    }
    RoleTypeEnum(int key, String value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public String key() {
        return String.valueOf(this.key);
    }

    @Override
    public String value() {
        return this.value;
    }

    @Override
    public int intKey() {
        return this.key;
    }
}
