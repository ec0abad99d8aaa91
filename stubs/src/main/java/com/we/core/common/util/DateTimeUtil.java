package com.we.core.common.util;

import java.util.Date;

/**
 * Stand-in for the maker's date-time helpers (com.we.core): the current moment.
 */
public final class DateTimeUtil {

    private DateTimeUtil() {
    }

    public static Date nowDateTime() {
        return new Date();
    }
}
