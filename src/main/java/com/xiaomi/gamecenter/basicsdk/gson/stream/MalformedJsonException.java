/*
 * Signals malformed or incomplete JSON input as a checked IOException; the constructors take a
 * message, a cause, or both, and attach any cause through initCause.
 */
package com.xiaomi.gamecenter.basicsdk.gson.stream;

import java.io.IOException;

/**
 * 继承自IOException，当JSON文档格式错误，或者Json文档不完整的时候抛异常
 *
 */
public final class MalformedJsonException extends IOException {

    public static final long serialVersionUID = 1L;

    public MalformedJsonException(String msg) {
        super(msg);
    }

    public MalformedJsonException(String msg, Throwable throwable) {
        super(msg);
        initCause(throwable);
    }

    public MalformedJsonException(Throwable throwable) {
        initCause(throwable);
    }
}
