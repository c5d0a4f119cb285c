/*
 * Callback with a single hook that runs once initialization has completed.
 */
package com.xiaomi.gamecenter.basicsdk;

public interface InitListener {
    void onInitComplete();
}
