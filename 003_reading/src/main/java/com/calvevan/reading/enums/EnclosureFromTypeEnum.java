/*
 * Source kinds for attachments, each an int key from 1 to 4 with a label. Unlike BackOperTypeEnum,
 * this type offers no lookup from key to constant.
 */
package com.calvevan.reading.enums;

import com.we.core.common.enums.IEnum;

/**
 * @Description 附件来源类型枚举（value 也用作附件默认名称）
 */
public enum EnclosureFromTypeEnum implements IEnum {
    /**
     * 笔记图片
     */
    NOTE(1, "笔记"),
    /**
     * 读书打卡图片
     */
    SIGN(2, "打卡"),
    /**
     * 班级通知附件
     */
    NOTICE(3, "通知"),
    /**
     * 书籍详情导读音视频
     */
    BOOKDETAIL(4, "书籍详情");

    private int key;

    private String value;

    EnclosureFromTypeEnum(int key, String value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public String key() {
        // Key as text, so BOOKDETAIL gives "4"; intKey() returns the same number as an int.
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
