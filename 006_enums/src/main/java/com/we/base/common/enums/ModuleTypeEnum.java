/*
 * Maps each application module to a fixed integer code and a Chinese display label, and exposes
 * both through the shared IEnum accessors. getType turns a stored code back into a constant, while
 * key, value and intKey read the code and label of a constant.
 */
package com.we.base.common.enums;

import com.we.core.common.enums.IEnum;

/**
 * 说明：模块类型枚举
 */
public enum ModuleTypeEnum implements IEnum
{

    /**
     * 资源 1、讨论 3、备课 5、授课 6、闪测评 7、通讯录 8、班级管理 9、作业 10
     */
    RESOURCE(1, "资源"),
    /**
     * Codes 2 and 4 are not assigned, so getType returns null for them. The codes rise in step
     * with declaration order, from 1 to 27.
     */
    DISCUSSION(3, "讨论"),
    PREPARE(5, "备课"),
    INSTRUCT(6, "授课"),
    FLICKER_EVALUATION(7, "闪测评"),
    ADDRESS_BOOK(8, "通讯录"),
    CLASS_MANAGE(9, "班级管理"),
    WORK(10, "作业"),
    WRONG_BOOK(11,"错题本"),
    VIRTUAL_CLASSROOM(12,"虚拟课堂"),
    READIND_ACTIVITY(13,"阅读活动"),
    VIRTUAL_TEACHING_RESEARCH(14, "虚拟教研"),
    LEARNING_ANALYSIS(15, "学习分析"),
    EXCELLENT_PAPER(16, "精编试卷"),
    SMALL_EXERCISES(17, "小题智练"),
    HELP_ME_LEARN(18, "助我学"),
    CLASS_TEST(19, "随堂测试"),
    LEARNING_REPORT(20, "学习报告"),
    READING(21,"阅读"),
    EXAMINATION_PAPER(22,"阅卷系统"),
    CLASSROOM_TEST(23, "课堂测试"),
    CLASSROOM_RECORD(24,"课堂回顾"),
    AI_WORK(25,"智能作业"),
    AI_ARTICLE(26,"智能作文"),
    WEEK_TEST_MARKING(27,"周测周练阅卷");

    private int key;

    private String value;

    /**
     * Scans values() in declaration order and returns the constant whose code matches. An unknown
     * code such as 2 or 0 returns null, so callers must check for null before using the result.
     */
    public static ModuleTypeEnum getType(int key)
    {
        for (ModuleTypeEnum type : ModuleTypeEnum.values())
        {
            if (type.key == key)
            {
                return type;
            }
        }
        return null;
    }

    ModuleTypeEnum(int key, String value)
    {
        this.key = key;
        this.value = value;
    }

    /**
     * Returns the code as a decimal string, so WORK gives "10". intKey returns the same code as an
     * int.
     */
    @Override public String key()
    {
        return String.valueOf(this.key);
    }

    @Override public String value()
    {
        return this.value;
    }

    @Override
    public int intKey() {
        return key;
    }

}
