package com.we.core.common.util;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the maker's map helpers (com.we.core): a new empty mutable map.
 */
public final class MapUtil {

    private MapUtil() {
    }

    public static <K, V> Map<K, V> map() {
        return new HashMap<>();
    }
}
