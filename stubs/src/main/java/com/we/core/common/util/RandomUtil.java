package com.we.core.common.util;

import java.util.concurrent.ThreadLocalRandom;

/**
 * Stand-in for the maker's random helpers (com.we.core).
 */
public final class RandomUtil {

    private RandomUtil() {
    }

    /**
     * A random int from min to max, both included; when max is below min, min.
     */
    public static int nextIntRange(int min, int max) {
        return max <= min ? min : ThreadLocalRandom.current().nextInt(min, max + 1);
    }
}
