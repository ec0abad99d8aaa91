package com.we.base.message.enums;

import com.we.core.common.enums.IEnum;

/**
 * Stand-in for the message library's reading message types (com.we.base.message): the int key is
 * the source type of a reading message.
 */
public enum MessageTypeEnum implements IEnum {

    ADD_STUDY_RECORD(1, "学生打卡"),
    ADD_TEST_RECORD(2, "学生测评"),
    ADD_RELEASE_TASK(3, "发布阅读任务"),
    DEL_STUDY_RECORD(4, "删除打卡"),
    UPDATE_TEST_RECORD(5, "更新测评"),
    ADD_BOOK_REVIEW(6, "学生读后感"),
    CHECK_BOOK_REVIEW(7, "批阅读后感"),
    REPLY_BOOK_REVIEW(8, "回复读后感"),
    LIKE_BOOK_REVIEW(9, "点赞读后感"),
    ADD_STUDENT_NOTICE(10, "学生通知");

    private final int key;

    private final String value;

    MessageTypeEnum(int key, String value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public String key() {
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
