/*
 * Attachment media types, each an int key with a label. The constants are declared in the order
 * picture, audio, video while their keys run 1, 3, 2, so ordinal() and key differ for AUDIO and
 * VIDEO.
 */
package com.calvevan.reading.enums;

import com.we.core.common.enums.IEnum;

/**
 * @Description 附件（资源）文件类型枚举（导读资源类型:1,图片;2,视频;3,音频）
 */
public enum EnclosureFileTypeEnum implements IEnum {
    /**
     * 图片
     */
    PICTURE(1, "图片"),
    /**
     * 音频
     */
    AUDIO(3, "音频"),
    /**
     * 视频
     */
    VIDEO(2, "视频");

    private int key;

    private String value;

    EnclosureFileTypeEnum(int key, String value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public String key() {
        // Text form of the key, so VIDEO yields "2", not its ordinal 2 plus one.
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
