package com.we.core.common.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.temporal.ChronoUnit;
import java.util.Calendar;
import java.util.Date;

/**
 * Stand-in for the maker's date helpers (com.we.core): now, text forms and differences of dates.
 * Text dates are yyyy-MM-dd or yyyy-MM-dd HH:mm:ss.
 */
public final class DateUtil {

    public static final String FORMAT_DEFAULT_DATE = "yyyy-MM-dd";

    public static final String FORMAT_DEFAULT_DATETIME = "yyyy-MM-dd HH:mm:ss";

    private DateUtil() {
    }

    public static Date nowDate() {
        return new Date();
    }

    /**
     * Today as yyyy-MM-dd.
     */
    public static String nowDateString() {
        return Date2String(nowDate(), FORMAT_DEFAULT_DATE);
    }

    /**
     * The date as yyyy-MM-dd HH:mm:ss; null gives null.
     */
    public static String Date2String(Date date) {
        return Date2String(date, FORMAT_DEFAULT_DATETIME);
    }

    public static String Date2String(Date date, String format) {
        return date == null ? null : new SimpleDateFormat(format).format(date);
    }

    /**
     * Reads yyyy-MM-dd HH:mm:ss, or yyyy-MM-dd (midnight); blank gives null.
     */
    public static Date string2Date(String text) {
        if (Util.isEmpty(text)) {
            return null;
        }
        String value = text.trim();
        try {
            return new SimpleDateFormat(value.length() > 10 ? FORMAT_DEFAULT_DATETIME : FORMAT_DEFAULT_DATE)
                    .parse(value);
        } catch (ParseException e) {
            throw ExceptionUtil.pEx("日期格式错误: " + text);
        }
    }

    /**
     * Whole calendar days from start to end (negative when end is earlier); times of day are ignored.
     */
    public static int daysBetween(Date start, Date end) {
        return (int) ChronoUnit.DAYS.between(localDate(start), localDate(end));
    }

    public static int daysBetween(String start, String end) {
        return daysBetween(string2Date(start), string2Date(end));
    }

    /**
     * Milliseconds from start to end (negative when end is earlier).
     */
    public static long millisBetween(Date start, Date end) {
        return end.getTime() - start.getTime();
    }

    public static long millisBetween(String start, String end) {
        return millisBetween(string2Date(start), string2Date(end));
    }

    /**
     * Day of the month, 1 to 31.
     */
    public static int getDay(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar.get(Calendar.DAY_OF_MONTH);
    }

    private static LocalDate localDate(Date date) {
        return Instant.ofEpochMilli(date.getTime()).atZone(ZoneId.systemDefault()).toLocalDate();
    }
}
