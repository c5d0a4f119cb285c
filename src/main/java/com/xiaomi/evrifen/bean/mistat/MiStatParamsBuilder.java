/*
 * Chains typed key/value puts into one MiStatParams made in the constructor: each put forwards to
 * it and returns this builder, so calls like putString(k, v).putInt(k2, 1).get() fill a single
 * object.
 */
package com.xiaomi.evrifen.bean.mistat;

import com.xiaomi.stat.MiStatParams;

public class MiStatParamsBuilder {

    public MiStatParams miStatParams;

    public MiStatParamsBuilder() {
        miStatParams = new MiStatParams();
    }

    /**
     * Returns that same object rather than a copy, so puts made after get still change it.
     */
    public MiStatParams get() {
        return miStatParams;
    }

    public MiStatParamsBuilder putBoolean(String key, Boolean value) {
        miStatParams.putBoolean(key, value);
        return this;
    }

    public MiStatParamsBuilder putDouble(String key, double value) {
        miStatParams.putDouble(key, value);
        return this;
    }

    public MiStatParamsBuilder putInt(String key, int value) {
        miStatParams.putInt(key, value);
        return this;
    }

    public MiStatParamsBuilder putLong(String key, long value) {
        miStatParams.putLong(key, value);
        return this;
    }

    public MiStatParamsBuilder putString(String key, String value) {
        miStatParams.putString(key, value);
        return this;
    }

}
