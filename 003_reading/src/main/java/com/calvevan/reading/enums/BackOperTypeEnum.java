/*
 * Operation types for back-office records, each pairing a unique int key with an action word.
 * Several words repeat across the slideshow and book-folder groups, for example CREATE and
 * CREATE_FOLDER both read "新建", so only the key tells such entries apart.
 */
package com.calvevan.reading.enums;

import com.we.core.common.enums.IEnum;

/**
 * @Description 后台操作记录类型枚举（value 为操作名称，记录中写作“value了 标题”）
 */
public enum BackOperTypeEnum implements IEnum {
    /**
     * 新建轮播图
     */
    CREATE(1, "新建"),
    /**
     * 编辑轮播图
     */
    UPDATE(2, "编辑"),
    /**
     * 删除或取消预约轮播图
     */
    DELETE(3, "删除"),
    /**
     * 轮播图上架
     */
    UP(4, "上架"),
    /**
     * 轮播图下架
     */
    DOWN(5, "下架"),
    /**
     * 调整轮播图顺序
     */
    UPDATEORDER(6, "排序"),
    /**
     * 新建书单
     */
    CREATE_FOLDER(7, "新建"),
    /**
     * 编辑书单
     */
    UPDATE_FOLDER(8, "编辑"),
    /**
     * 删除书单
     */
    DELETE_FOLDER(9, "删除"),
    /**
     * 调整书单中的书籍
     */
    ADJUST(10, "调整");

    private int key;

    private String value;

    BackOperTypeEnum(int key, String value) {
        this.key = key;
        this.value = value;
    }

    /**
     * Returns null for an unknown key, so check before calling value().
     */
    public static BackOperTypeEnum getType(int key) {
        // Linear scan over all ten constants that returns the first key match; since keys 1 to 10
        // are unique, at most one matches, so 7 returns CREATE_FOLDER.
        for (BackOperTypeEnum type : BackOperTypeEnum.values()) {
            if (type.key == key) {
                return type;
            }
        }
        return null;
    }

    @Override
    public String key() {
        // key() renders the int as text, so ADJUST gives "10", while intKey() returns the same
        // number unconverted.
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
