/*
 * Each constant pairs an int key with a string value. Both lookups scan values() in declaration
 * order and return the first match, or null when nothing matches.
 */
package com.calvevan.reading.enums;

import com.we.core.common.enums.IEnum;

/**
* @Description 章节模式类型枚举
*/
public enum PatternTypeEnum implements IEnum{
       /**
        * 枚举
        */
        TIME_TYPE(1, "timeType"), READ_PROGESS(2, "readProgess"), HABITS(3, "hibits"),ABILITY(4, "ability");

    private int key;

    private String value;

        PatternTypeEnum(int key, String value) {
		this.key = key;
		this.value = value;
	}


    public int intKey(){return key;}

    /**
     * Matching on value is exact and case-sensitive, and a null argument throws
     * NullPointerException.
     */
    public static PatternTypeEnum getTypeByValue(String value) {
		for (PatternTypeEnum type : PatternTypeEnum.values()) {
			if (value.equals(type.value)) {
				return type;
			}
		}
		return null;
	}

	/**
	 * The key arrives as text and is compared with key(), so "2" returns READ_PROGESS.
	 */
	public static PatternTypeEnum getTypeByKey(String key) {
		for (PatternTypeEnum type : PatternTypeEnum.values()) {
			if (key.equals(type.key())) {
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
}
