/*
 * Each constant carries an int key, a display string and an int score. getTypeByKey maps a number
 * back to its constant, intKey and intScore expose the raw numbers, and key() gives the key as
 * text.
 */
package com.calvevan.reading.enums;

import com.we.core.common.enums.IEnum;

/**
 * @Description 文章能力枚举
 */
public enum QuestionAbilityEnum implements IEnum{
    /**
     * 枚举
     */
    EXTRACTION(1, "信息提取",5),
    INDUCTIVE(2,"归纳概括",8),
    ANALYSIS(3,"鉴赏分析",10),
    EXPLAIN(4,"推断解释",12),
    INNOVATION(5,"应用创新",15);

    private int key;

    private String value;

    private int score;

    QuestionAbilityEnum(int key, String value, int score) {
        this.key = key;
        this.value = value;
        this.score = score;
    }



    /**
     * Compares ints directly, so 3 returns ANALYSIS and any key outside 1 to 5 returns null.
     */
    public static QuestionAbilityEnum getTypeByKey(int key) {
        for (QuestionAbilityEnum type : QuestionAbilityEnum.values()) {
            if (key == type.key) {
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

    public int intKey() {
        return key;
    }

    public int intScore(){
        return score;
    }
}
