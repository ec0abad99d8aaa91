package com.we.core.common.util;

import java.util.List;

import com.alibaba.fastjson.JSON;

/**
 * Stand-in for the maker's JSON helpers (com.we.core), on fastjson.
 */
public final class JsonUtil {

    private JsonUtil() {
    }

    /**
     * Reads a JSON array of items of the given type; blank text gives null.
     */
    public static <T> List<T> fromJsonAsList(Class<T> type, String json) {
        return Util.isEmpty(json) ? null : JSON.parseArray(json, type);
    }
}
