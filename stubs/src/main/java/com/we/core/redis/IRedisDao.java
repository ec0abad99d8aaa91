package com.we.core.redis;

/**
 * Stand-in for the maker's Redis access (com.we.core.redis): text values by key.
 */
public interface IRedisDao {

    /**
     * The value stored under the key, or null when there is none.
     */
    String get(String key);

    void set(String key, String value);
}
