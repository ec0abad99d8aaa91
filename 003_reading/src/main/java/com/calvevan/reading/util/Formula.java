/*
 * Scales a total by day-dependent ratios stored as pattern parameters. The constructor must run
 * before patternNumber: it fixes the date, which defaults to DateHelper.GetDate(), a weekday index
 * and a holiday flag. The flag comes from Redis or, on a cache miss, from HolidayUtil, and is then
 * written back. patternNumber uses those fields to pick a DAY, WEEK or HOLIDAY time-type ratio,
 * adds the ratio for the requested type and scope, and rounds the scaled total. The static helpers
 * parse numeric strings, so malformed text throws NumberFormatException.
 */
package com.calvevan.reading.util;

import com.calvevan.reading.dto.PatternDto;
import com.calvevan.reading.enums.PatternTypeEnum;
import com.calvevan.reading.enums.StatisticsTimeTypeEnum;
import com.calvevan.reading.param.PatternListParam;
import com.calvevan.reading.service.IPatternBaseService;
import com.we.core.common.util.Util;
import com.we.core.redis.IRedisDao;

import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import lombok.Data;

import org.springframework.stereotype.Service;

/**
 * 公式计算类
 *
 */
@Data
public class Formula {


    private static DecimalFormat df = new DecimalFormat(".##");
    /**
     * 日期 yyyy-MM-dd
     */
    private String date;
    /**
     * 一周第几日
     */
    private int weekDay;

    /**
     * 节假日判断 0 工作日 1 节假日
     */
    private Integer data;

    public static Double[] scope = {0.48, 0.29, 0.4, 0.65, 0.35, 0.75, 0.5, 0.59, 0.5, 0.57, 0.5, 0.5, 0.1, 0.55, 0.04,
            0.8, 0.08, 0.7, 0.05, 0.06};

    public Formula(String dateStr, IRedisDao redisDao) {
        DateHelper dateHelper = new DateHelper();
        if (!Util.isEmpty(dateStr)) {
            this.date = dateStr;
        } else {
            this.date = DateHelper.GetDate();
        }
        // This is DateHelper's weekday minus one. On workdays, patternNumber treats 1 to 4 and 5
        // to 7 as separate bands and returns 1 for any other value.
        this.weekDay = dateHelper.getWeekDay(date) - 1;
        String replaceDate = date.replace("-", "");
        // The flag is cached under READING_DATE plus the date without dashes, for example
        // reading_statissics_date20190330 for 2019-03-30. On a miss, HolidayUtil is queried and
        // its result is stored with no expiry argument.
        String ds = redisDao.get(CommonConstant.READING_DATE + replaceDate);
        if (Util.isEmpty(ds)) {
            this.data = HolidayUtil.getData(replaceDate);
            redisDao.set(CommonConstant.READING_DATE + replaceDate, String.valueOf(data));
        } else {
            this.data = Integer.parseInt(ds);
        }
    }

    /**
     * 相加
     *
     * @param x
     * @param y
     * @return
     */
    public static int add(String x, String y) {
        int i = Integer.parseInt(x) + Integer.parseInt(y);
        return i;
    }

    /**
     * 相加
     *
     * @param a1     周一
     * @param a2     周二
     * @param a3     周三
     * @param a4     周四
     * @param a5     周五
     * @param a6
     * @return
     */
    public static int add6(String a1, String a2, String a3, String a4, String a5, String a6) {
        // Folds left to right through add, turning each partial sum back into text, so "1" to "6"
        // give 3, 6, 10, 15 and then 21.
        int add = add(a1, a2);
        int add1 = add(a3, add + "");
        int add2 = add(a4, add1 + "");
        int add3 = add(a5, add2 + "");
        int add4 = add(a6, add3 + "");
        return add4;
    }

    /**
     * 相减
     *
     * @param x
     * @param y
     * @return
     */
    public static int subtract(String x, String y) {
        int i = Integer.parseInt(x) - Integer.parseInt(y);
        return i;
    }

    /**
     * 乘积
     *
     * @param x
     * @param y
     * @return
     */
    public static int multiply(String x, String y) {
        // Math.rint sends halves to the even neighbour: 0.75 times 10 is 7.5 and gives 8, while
        // 0.75 times 6 is 4.5 and gives 4.
        double i = Double.parseDouble(x) * Double.parseDouble(y);
        return (int) Math.rint(i);
    }


    /**
     * 除法
     *
     * @param x
     * @param y
     * @return
     */
    public static int divide(String x, String y) {
        // Integer division truncates toward zero, so "7" over "2" gives 3 and "-7" over "2" gives
        // -3. A divisor of "0" throws ArithmeticException.
        int i = Integer.parseInt(x) / Integer.parseInt(y);
        return i;
    }

    /**
     * 获取数值从后往前取n位
     *
     * @param values
     * @param n
     * @return
     */
    public static String getLastcharPosition(int values, int n) {
        String str = String.valueOf(values);
        int i = str.length();
        // For example, 12345 with n 2 gives "45". A minus sign counts as a character, and an n
        // above the length or below zero throws StringIndexOutOfBoundsException.
        return str.substring(i - n, i);
    }

    /**
     * 随机取值
     *
     * @param um
     * @return
     */
    public static int randomU(int um) {
        double d = Math.random();
        // Yields 0 to um minus 1 for a positive um, for example 0 to 148 for 149.
        int i = (int) (d * um);
        return i;
    }

    /**
     * 获取阅读元数据
     *
     * @return
     */
    public static Map<String, Object> getMap() {
        // Builds a new map on each call and keeps each ratio as a decimal string.
        Map<String, Object> map = new HashMap<String, Object>();
        //日
        map.put(StatisticsTimeTypeEnum.DAY.key(), "0.2");
        //周
        map.put(StatisticsTimeTypeEnum.WEEK.key(), "0.9");
        //月
        map.put(StatisticsTimeTypeEnum.MONTH.key(), "2.4");
        //年
        map.put(StatisticsTimeTypeEnum.YEAR.key(), "4.5");
        //暑假
        map.put(StatisticsTimeTypeEnum.HOLIDAY.key(), "14.5");
        return map;
    }

    /**
     * 公式计算类
     *
     * @param totalValue         总量
     * @param scope              范围
     * @param type               参数类型
     * @param patternBaseService 参数元数据服务
     * @return
     */
    public int patternNumber(int totalValue, int scope, int type, IPatternBaseService patternBaseService) {
        // 0 工作日 1 节假日
        if (data == 0) {
            //工作日
            if (weekDay >= 1 && weekDay < 5) {
                // A workday index of 1 to 4 uses the DAY time-type ratio, and an index of 5 to 7
                // uses the WEEK ratio.
                double dv = (getValue(patternBaseService, PatternTypeEnum.TIME_TYPE.intKey(), StatisticsTimeTypeEnum.DAY.intKey()) +
                        getValue(patternBaseService, type, scope));
                // For example, ratios 0.5 and 0.25 with totalValue 10 give 7.5, which multiply
                // rounds to 8.
                int multiply = multiply(String.valueOf(dv), String.valueOf(totalValue));
                return multiply;
            } else if (weekDay >= 5 && weekDay < 8) {
                double dv = (getValue(patternBaseService, PatternTypeEnum.TIME_TYPE.intKey(), StatisticsTimeTypeEnum.WEEK.intKey()) +
                        getValue(patternBaseService, type, scope));
                int multiply = multiply(String.valueOf(dv), String.valueOf(totalValue));
                return multiply;
            } else {
                // Any other workday index skips every lookup and returns 1, whatever totalValue
                // is.
                return 1;
            }

        } else {
            //节假日
            double dv = (getValue(patternBaseService, PatternTypeEnum.TIME_TYPE.intKey(), StatisticsTimeTypeEnum.HOLIDAY.intKey()) +
                    getValue(patternBaseService, type, scope));
            // Any non-zero flag uses the HOLIDAY ratio, whatever the weekday.
            int multiply = multiply(String.valueOf(dv), String.valueOf(totalValue));
            return multiply;
        }
    }

    /**
     * 获取离比例参数值
     *
     * @param patternBaseService
     * @param conditionsCategory patternType
     * @param number             参数编号
     * @return
     */
    private double getValue(IPatternBaseService patternBaseService, int conditionsCategory, int number) {

        //根据 conditionsCategory 查询参数列表，按 parameter_number 比较获取值
        List<PatternDto> patternDtoList = patternBaseService.listByParam(new PatternListParam(conditionsCategory));
        // Each call queries the service again, and the first row with a matching parameter number
        // wins. If no row matches, get(0) throws IndexOutOfBoundsException.
        List<PatternDto> collect = patternDtoList.stream().filter(p -> p.getParameterNumber() == number).collect(Collectors.toList());
        double parameterValue = collect.get(0).getParameterValue();
        return parameterValue;
    }

    public static void main(String[] args) {

        double d = Math.random();
        int i = (int) (d * 149);
        System.out.println(i);
    }

}
