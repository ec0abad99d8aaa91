package com.we.core.redis;

import java.time.Duration;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.data.redis.cache.RedisCache;
import org.springframework.data.redis.cache.RedisCacheConfiguration;
import org.springframework.data.redis.cache.RedisCacheManager;
import org.springframework.data.redis.cache.RedisCacheWriter;
import org.springframework.data.redis.connection.RedisConnectionFactory;

/**
 * Stand-in for the maker's Redis cache set-up (com.we.core.redis): Spring's Redis cache, where a cache
 * name "name#seconds" (the seconds may be a product such as 60*10) keeps its entries that long, under
 * the keys of the plain name, so evicting from "name" reaches them.
 */
@Configuration
public class RedisCacheConfig {

    @Bean
    public RedisCacheManager cacheManager(RedisConnectionFactory connectionFactory) {
        return new RedisCacheManager(RedisCacheWriter.nonLockingRedisCacheWriter(connectionFactory),
                RedisCacheConfiguration.defaultCacheConfig()) {
            @Override
            protected RedisCache createRedisCache(String name, RedisCacheConfiguration config) {
                int at = name.indexOf('#');
                if (at >= 0) {
                    long seconds = 1;
                    for (String factor : name.substring(at + 1).split("\\*")) {
                        seconds *= Long.parseLong(factor.trim());
                    }
                    config = config.entryTtl(Duration.ofSeconds(seconds))
                            .computePrefixWith(cacheName -> name.substring(0, at) + "::");
                }
                return super.createRedisCache(name, config);
            }
        };
    }
}
