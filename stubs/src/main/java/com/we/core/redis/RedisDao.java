package com.we.core.redis;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.redis.core.StringRedisTemplate;
import org.springframework.stereotype.Component;

/**
 * Stand-in implementation of the maker's IRedisDao (com.we.core.redis): reads and writes the
 * configured Redis server through Spring's StringRedisTemplate.
 */
@Component
public class RedisDao implements IRedisDao {

    @Autowired
    private StringRedisTemplate redisTemplate;

    @Override
    public String get(String key) {
        return redisTemplate.opsForValue().get(key);
    }

    @Override
    public void set(String key, String value) {
        redisTemplate.opsForValue().set(key, value);
    }
}
