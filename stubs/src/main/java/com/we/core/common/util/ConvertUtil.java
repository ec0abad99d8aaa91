package com.we.core.common.util;

/**
 * Stand-in for the maker's conversion helpers (com.we.core): a number or a numeric text as an int.
 */
public final class ConvertUtil {

    private ConvertUtil() {
    }

    /**
     * A number loses its fraction (0.6 * 100 gives 60); a text is read as a number; null and blank give 0.
     */
    public static int obj2int(Object value) {
        if (value instanceof Number) {
            return ((Number) value).intValue();
        }
        if (Util.isEmpty(value)) {
            return 0;
        }
        return (int) Double.parseDouble(value.toString().trim());
    }
}
