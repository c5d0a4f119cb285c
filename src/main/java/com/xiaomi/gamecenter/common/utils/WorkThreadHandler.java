/*
 * Runs posted Runnables one at a time on a single background HandlerThread named "backgroundtask",
 * reached through a lazily built singleton. getInstance() and init() share the same double-checked
 * setup. quit() lets queued messages finish, then clears all three statics, so a later
 * getInstance() builds a fresh thread.
 */
package com.xiaomi.gamecenter.common.utils;

import android.os.Handler;
import android.os.HandlerThread;

public class WorkThreadHandler {

    public static Handler mHandler;
    public static HandlerThread mThread;
    public static volatile WorkThreadHandler sInstance;

    /**
     * getLooper() blocks until the started thread has prepared its Looper, so mHandler is ready
     * once this returns.
     */
    public static WorkThreadHandler getInstance() {
        if (sInstance == null) {
            synchronized (WorkThreadHandler.class) {
                if (sInstance == null) {
                    if (mThread == null) {
                        mThread = new HandlerThread("backgroundtask");
                    }
                    mThread.start();
                    mHandler = new Handler(mThread.getLooper());
                    sInstance = new WorkThreadHandler();
                }
            }
        }
        return sInstance;
    }

    public static void init() {
        if (sInstance == null) {
            synchronized (WorkThreadHandler.class) {
                if (sInstance == null) {
                    if (mThread == null) {
                        mThread = new HandlerThread("backgroundtask");
                    }
                    mThread.start();
                    mHandler = new Handler(mThread.getLooper());
                    sInstance = new WorkThreadHandler();
                }
            }
        }
    }

    /**
     * mHandler is read once into a local, so a concurrent quit() cannot null it between the check
     * and the post. After quit(), posts are dropped.
     */
    public void post(Runnable r) {
        Handler handler = mHandler;
        if (handler != null) {
            handler.post(r);
        }
    }

    public void postDelayed(Runnable r, int timeout) {
        Handler handler = mHandler;
        if (handler != null) {
            handler.postDelayed(r, timeout);
        }
    }

    public void quit() {
        if (mThread != null) {
            mThread.quitSafely();
        }
        sInstance = null;
        mThread = null;
        mHandler = null;
    }
}
