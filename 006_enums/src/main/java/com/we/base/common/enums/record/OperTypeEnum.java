package com.we.base.common.enums.record;

import com.we.core.common.enums.IEnum;

/**
 * 说明：用户操作记录类型枚举（也是点赞、评论对象类型；从 1 开始）
 */
public enum OperTypeEnum implements IEnum {
    /**
     * 通过了测评
     */
    COMMIT_TEST(1, "通过了测评"),
    /**
     * 完成了打卡
     */
    SIGN_STUDY(2, "完成了打卡"),
    /**
     * 发表了读后感
     */
    WRITE_REVIEW(3, "发表了读后感"),
    /**
     * 添加了笔记
     */
    WRITE_NOTE(4, "添加了笔记"),
    /**
     * 布置了阅读新任务
     */
    RELEASE(5, "布置了阅读新任务"),
    /**
     * 查看了学生报告
     */
    VIEW_STUDENT_REPORT(6, "查看了学生报告"),
    /**
     * 查看了班级报告
     */
    VIEW_CLASS_REPORT(7, "查看了班级报告"),
    /**
     * 朗读了课文
     */
    ADD_RECITE(8, "朗读了课文");

    private int key;

    private String value;

    OperTypeEnum(int key, String value) {
        this.key = key;
        this.value = value;
    }

    /**
     * Returns null for an unknown key, so a switch on the result needs a check first.
     */
    public static OperTypeEnum getType(int key) {
        for (OperTypeEnum type : OperTypeEnum.values()) {
            if (type.key == key) {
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

    @Override
    public int intKey() {
        return key;
    }
}
