/*
 * Shared constants: Redis key prefixes, including the holiday-flag prefix that Formula uses, a
 * cache time held as text, and the pass mark.
 */
package com.calvevan.reading.util;

public class CommonConstant {

   public static String READING_DATE="reading_statissics_date";

   public static String READING_PATTERN="reading_statissics_pattern";

   //缓存存在时间
   public static final String CACHE_TIME="60*3";

//   测验及格分数
   public static final int PASSED_SCORE = 60;

}
