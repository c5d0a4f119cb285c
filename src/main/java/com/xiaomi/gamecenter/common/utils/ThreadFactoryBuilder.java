package com.xiaomi.gamecenter.common.utils;

import java.util.Locale;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Builds a ThreadFactory whose threads are named from a format with one %d (a running number).
 */
public class ThreadFactoryBuilder {

    private String nameFormat;
    private Boolean daemon;
    private Integer priority;

    public ThreadFactoryBuilder setNameFormat(String nameFormat) {
        String.format(Locale.ROOT, nameFormat, 0); // fails early on a bad format
        this.nameFormat = nameFormat;
        return this;
    }

    public ThreadFactoryBuilder setDaemon(boolean daemon) {
        this.daemon = daemon;
        return this;
    }

    public ThreadFactoryBuilder setPriority(int priority) {
        this.priority = priority;
        return this;
    }

    public ThreadFactory build() {
        final String format = nameFormat;
        final Boolean d = daemon;
        final Integer p = priority;
        final ThreadFactory backing = Executors.defaultThreadFactory();
        final AtomicLong count = new AtomicLong(0);
        return new ThreadFactory() {
            @Override
            public Thread newThread(Runnable r) {
                Thread t = backing.newThread(r);
                if (format != null) {
                    t.setName(String.format(Locale.ROOT, format, count.getAndIncrement()));
                }
                if (d != null) {
                    t.setDaemon(d);
                }
                if (p != null) {
                    t.setPriority(p);
                }
                return t;
            }
        };
    }
}
