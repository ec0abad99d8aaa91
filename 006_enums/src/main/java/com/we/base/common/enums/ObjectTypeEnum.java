/*
 * Maps each object type to an integer code and a Chinese label. getValue looks up a label by code,
 * and getObjectTypeList expands one requested type into the list of object-type codes to query.
 * Two requested codes, 7 and 10, expand into groups of related codes. Any other positive code
 * passes through as a one-element list, and zero or a negative code gives null.
 */
package com.we.base.common.enums;

import com.we.core.common.enums.IEnum;
import com.we.core.common.util.CollectionUtil;

import java.util.List;

public enum ObjectTypeEnum implements IEnum {
    /**
     * 小题智练
     */
    SMALLEXERCISES(1, "小题智练"),
    /**
     * 配套练习
     */
    MATCHINGEXERCISES(2, "配套练习"),
    /**
     * 作业单
     */
    ASSINGNMENTSHEET(3, "作业单"),
    /**
     * 自建错题
     */
    SELFWRONG(4, "自建错题"),
    /**
     * 选题组卷
     */
    TOPIC_SELECTION_PAPER(6, "选题组卷"),
    FLICKER_EVALUATION(7, "闪测评"),
    /**
     * Codes are not declared in numeric order, since 11 and 12 come before 10. Codes 5, 9 and 22
     * are unused.
     */
    WORLDSPLIT(8, "拆题"),
    ZK_SPECIALTOPIC(11, "中考专题"),
    GK_SPECIALTOPIC(12, "高考专题"),
    WORK(10, "作业"),
    MICRO_LECTURE_WORK(13, "微课作业"),
    PRACTICE(14, "练习题"),
    EXAMINATION_CENTER(15, "考试中心"),
    SCREENSHOT(16, "截图做题"),
    PAPER_PEN_INTERACT(17, "纸笔答题"),
    PAPER_PEN_HAND_WRITING(18, "纸笔手写"),
    CLASSROOM_PRAISE(19, "表扬"),
    CLASSROOM_RESPONDER(20, "抢答"),
    CLASSROOM_EXTRACT(21, "抽答"),
    CLASSROOM_BLACKBOARD_WRITING(23, "板书"),
    ERROR_PRACTICE(24, "错题训练"),
    ERROR_SELF_EXERCISE(25, "错题再练"),
    CLASSROOM_DEMONSTRATE(26, "演示"),
    CAPTURE_WORK(27, "采集作业"),
    IDENTIFY_WRONG_WORK(28, "拍搜错题作业"),
    KNOWLEDGE_SUGGEST(29, "举一反三"),
    AI_ARTICLE_DISCERN(30, "智能作文识别"),
    CARD_WORK(31,"答题卡作业")
            ;

    private int key;
    private String value;

    /**
     * Loops over every constant without stopping early, so the last match wins. An unknown code
     * returns an empty string rather than null.
     */
    public static String getValue(int key) {
        String value = "";
        for (ObjectTypeEnum objectTypeEnum : ObjectTypeEnum.values()) {
            if (key == objectTypeEnum.intKey()) {
                value = objectTypeEnum.value();
            }
        }
        return value;
    }

    ObjectTypeEnum(int key, String value) {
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

    /**
     * 根据模块类型获取objectType
     */
    public static List<Long> getObjectTypeList(int type) {
        // The list is built empty and then filled by the branch that matches type.
        List<Long> list = CollectionUtil.list(new Long[0]);
        // Type 7 expands to [2, 6]. The codes 7 and 10 tested here are the same as the
        // FLICKER_EVALUATION and WORK codes in ModuleTypeEnum.
        if (type == ObjectTypeEnum.FLICKER_EVALUATION.intKey()) {
            list.add(Long.valueOf(ObjectTypeEnum.MATCHINGEXERCISES.intKey()));
            list.add(Long.valueOf(ObjectTypeEnum.TOPIC_SELECTION_PAPER.intKey()));
        } else if (type == ObjectTypeEnum.WORK.intKey()) {
            // Type 10 expands to nine codes in this order: [13, 3, 6, 8, 11, 12, 24, 25, 31].
            list.add(Long.valueOf(ObjectTypeEnum.MICRO_LECTURE_WORK.intKey()));
            list.add(Long.valueOf(ObjectTypeEnum.ASSINGNMENTSHEET.intKey()));
            list.add(Long.valueOf(ObjectTypeEnum.TOPIC_SELECTION_PAPER.intKey()));
            list.add(Long.valueOf(ObjectTypeEnum.WORLDSPLIT.intKey()));
            list.add(Long.valueOf(ObjectTypeEnum.ZK_SPECIALTOPIC.intKey()));
            list.add(Long.valueOf(ObjectTypeEnum.GK_SPECIALTOPIC.intKey()));
            list.add(Long.valueOf(ObjectTypeEnum.ERROR_PRACTICE.intKey()));
            list.add(Long.valueOf(ObjectTypeEnum.ERROR_SELF_EXERCISE.intKey()));
            list.add(Long.valueOf(ObjectTypeEnum.CARD_WORK.intKey()));
        } else if (type > 0) {
            // Any other positive type is returned on its own, so 3 gives [3].
            list.add(Long.valueOf(type));
        } else {
            // Zero or a negative type returns null instead of an empty list, so callers must
            // handle null.
            list = null;
        }
        return list;
    }
}
