package com.we.core.db.idgen;

import java.util.concurrent.atomic.AtomicLong;

import org.springframework.stereotype.Component;

/**
 * Stand-in id generator: ids grow with time, unique within one running program
 * (milliseconds since 2020 shifted left, plus a sequence).
 */
@Component
public class IdGen implements IIdGen {

    private static final long EPOCH = 1577836800000L;

    private final AtomicLong last = new AtomicLong();

    @Override
    public long getId() {
        long next = (System.currentTimeMillis() - EPOCH) << 12;
        return last.updateAndGet(prev -> Math.max(prev + 1, next));
    }
}
