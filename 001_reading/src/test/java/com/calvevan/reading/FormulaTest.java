package com.calvevan.reading;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Arrays;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.data.redis.core.StringRedisTemplate;

import com.calvevan.reading.util.CommonConstant;
import com.calvevan.reading.util.Formula;
import com.we.core.redis.IRedisDao;

/**
 * Formula takes the day of the week from DateHelper and the holiday flag from the holiday address
 * (the stand-in on this program's port), cached in Redis.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class FormulaTest {

    @Autowired
    private IRedisDao redisDao;

    @Autowired
    private StringRedisTemplate redis;

    @Test
    void weekDayAndHolidayFlagOfADate() {
        redis.delete(Arrays.asList(CommonConstant.READING_DATE + "20261219", CommonConstant.READING_DATE + "20261216"));
        Formula saturday = new Formula("2026-12-19", redisDao);
        assertEquals(6, saturday.getWeekDay());
        assertEquals(1, saturday.getData());
        assertEquals("1", redisDao.get(CommonConstant.READING_DATE + "20261219"));
        Formula wednesday = new Formula("2026-12-16", redisDao);
        assertEquals(3, wednesday.getWeekDay());
        assertEquals(0, wednesday.getData());
    }
}
