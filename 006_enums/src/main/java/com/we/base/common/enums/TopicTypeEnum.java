/*
 * Lists message-queue topics, pairing each with an integer code and the topic name string it uses.
 * No lookup by code is provided, so callers pick a constant directly and read its name through
 * value().
 */
package com.we.base.common.enums;

import com.we.core.common.enums.IEnum;

/**
 * @Description: 描述: topic枚举
 */
public enum TopicTypeEnum implements IEnum {

    /**
     * 用户数据采集
     */
    BASE_USER_TOPIC(1, "base-user"),
    /**
     * 智能任务组卷
     */
    WISDOM_TASK_TOPIC(2, "wisdom-task"),
    /**
     * 阅读任务
     */
    READING_TASK_TOPIC(3, "reading-task"),
    /**
     * 作业机器人消息队列
     */
    WORK_ROBOT_TOPIC(4, "work-robot"),
    /**
     * 阅读消息队列
     */
    READING_MESSAGE_TOPIC(5, "reading-message"),
    /**
     * 采集数据到大数据消息队列
     */
    BIG_DATA_COLLECT_TOPIC(6, "big-data-collect"),
    /**
     * 学生提交作业消息队列
     */
    WORK_STUDENT_submit_TOPIC(7, "work-student-submit"),
    /**
     * 教师批阅作业消息队列
     */
    WORK_STUDENT_MARKING_TOPIC(8, "work-teacher-marking");

    /**
     * Codes run from 1 to 8 in declaration order.
     */
    private int key;

    private String value;

    TopicTypeEnum(int key, String value)
    {
        this.key = key;
        this.value = value;
    }

    /**
     * Returns the code as a string, such as "7" for WORK_STUDENT_submit_TOPIC. The topic name
     * itself comes from value().
     */
    @Override public String key()
    {
        return String.valueOf(key);
    }

    /**
     * Returns the topic name exactly as declared, so key 8 gives "work-teacher-marking".
     */
    @Override public String value()
    {
        return value;
    }

    @Override
    public int intKey() {
        return key;
    }
}
