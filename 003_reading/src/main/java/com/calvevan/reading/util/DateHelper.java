/*
 * Formats dates as yyyy-MM-dd text: today, the date some days back, and the weekday number of a
 * given date.
 */
package com.calvevan.reading.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 日期工具：当天日期、前几天的日期（yyyy-MM-dd）和星期几
 */
public class DateHelper {

    private static final String DATE_PATTERN = "yyyy-MM-dd";

    /**
     * 当天日期 yyyy-MM-dd
     */
    public static String GetDate() {
        return new SimpleDateFormat(DATE_PATTERN).format(new Date());
    }

    /**
     * 今天往前 past 天的日期 yyyy-MM-dd，1 为昨天
     */
    public static String getPastDate(int past) {
        Calendar calendar = Calendar.getInstance();
        // Adding -past to DAY_OF_YEAR rolls across months and years: past=1 on January 1 gives
        // December 31 of the year before.
        calendar.add(Calendar.DAY_OF_YEAR, -past);
        return new SimpleDateFormat(DATE_PATTERN).format(calendar.getTime());
    }

    /**
     * 日期（yyyy-MM-dd）是一周第几日，按 Calendar.DAY_OF_WEEK：1 周日，2 周一 …… 7 周六
     */
    public int getWeekDay(String date) {
        Calendar calendar = Calendar.getInstance();
        try {
            calendar.setTime(new SimpleDateFormat(DATE_PATTERN).parse(date));
        } catch (ParseException e) {
            // A bad date surfaces as IllegalArgumentException, keeping the ParseException as its
            // cause.
            throw new IllegalArgumentException("日期格式错误，应为 yyyy-MM-dd：" + date, e);
        }
        return calendar.get(Calendar.DAY_OF_WEEK);
    }
}
