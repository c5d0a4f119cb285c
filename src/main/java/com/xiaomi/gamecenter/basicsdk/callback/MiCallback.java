package com.xiaomi.gamecenter.basicsdk.callback;

/**
 * Result of an SDK call (login, token refresh, captcha): exactly one of the two methods is called.
 */
public interface MiCallback<T> {
    void onSuccess(T result);

    void onFail(int errCode, String errMsg);
}
