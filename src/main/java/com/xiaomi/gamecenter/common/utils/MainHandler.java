/*
 * Keeps one shared Handler made by init(), bound to the calling thread's Looper; getInstance()
 * returns null before init().
 */
package com.xiaomi.gamecenter.common.utils;

import android.os.Handler;

public class MainHandler extends Handler {

    public static MainHandler sInstance = null;

    public static void init() {
        sInstance = new MainHandler();
    }

    public static MainHandler getInstance() {
        return sInstance;
    }
}
