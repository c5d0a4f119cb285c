package com.xiaomi.evrifen.bean.mistat;

import com.xiaomi.stat.MiStatParams;

/**
 * Fluent wrapper around a single MiStatParams. Each put method returns this builder so calls can
 * chain, and get() returns that same instance rather than a new one.
 */
public class MiStatParamsBuilder {

    public MiStatParams miStatParams;

    public MiStatParamsBuilder() {
        miStatParams = new MiStatParams();
    }

    public MiStatParams get() {
        return miStatParams;
    }

    public MiStatParamsBuilder putBoolean(String s, Boolean b) {
        miStatParams.putBoolean(s, b);
        return MiStatParamsBuilder.this;
    }

    public MiStatParamsBuilder putDouble(String s, double v) {
        miStatParams.putDouble(s, v);
        return MiStatParamsBuilder.this;
    }

    public MiStatParamsBuilder putInt(String s, int i) {
        miStatParams.putInt(s, i);
        return MiStatParamsBuilder.this;
    }

    public MiStatParamsBuilder putLong(String s, long l) {
        miStatParams.putLong(s, l);
        return MiStatParamsBuilder.this;
    }

    public MiStatParamsBuilder putString(String s, String s1) {
        miStatParams.putString(s, s1);
        return MiStatParamsBuilder.this;
    }

}
