package com.we.core.common.enums;

/**
 * Stand-in for the maker's enum contract (com.we.core): a key, its int form and a display value.
 */
public interface IEnum {

    String key();

    String value();

    default int intKey() {
        return Integer.parseInt(key());
    }
}
