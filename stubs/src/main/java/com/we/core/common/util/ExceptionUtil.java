package com.we.core.common.util;

import java.text.MessageFormat;

/**
 * Stand-in for the maker's exception helpers (com.we.core): pEx for a bad parameter (answered 400),
 * bEx for a broken business rule (answered 500), each carrying its message to the HTTP caller.
 */
public final class ExceptionUtil {

    private ExceptionUtil() {
    }

    public static ParamException pEx(String message) {
        return new ParamException(message);
    }

    /**
     * As pEx(message), the args filling the message's {0}, {1}... placeholders when any are given.
     */
    public static ParamException pEx(String message, Object... args) {
        return new ParamException(args == null || args.length == 0 ? message : MessageFormat.format(message, args));
    }

    public static BusinessException bEx(String message) {
        return new BusinessException(message, null);
    }

    public static BusinessException bEx(String message, Throwable cause) {
        return new BusinessException(message, cause);
    }

    public static void checkId(long id, String message) {
        if (id <= 0) {
            throw pEx(message);
        }
    }

    public static void checkEmpty(Object value, String message) {
        if (Util.isEmpty(value)) {
            throw pEx(message);
        }
    }

    public static class ParamException extends RuntimeException {
        public ParamException(String message) {
            super(message);
        }
    }

    public static class BusinessException extends RuntimeException {
        public BusinessException(String message, Throwable cause) {
            super(message, cause);
        }
    }
}
