/*
 * Holds the static application, debug flag and memory-optimization flag that the loader reads on
 * each request. init must run with a non-null Application before any load, because the proxy
 * fetches resources and the Glide instance through getApplication. Enabling memory optimization
 * afterwards adds activity lifecycle callbacks.
 */
package com.xiaomi.gamecenter.imageloader;

import android.app.Application;

import com.xiaomi.gamecenter.imageloader.memory.ImageLoaderActivityCallbackImpl;
import com.xiaomi.gamecenter.imageloader.memory.ImageLoaderCommentCallbackImpl;

public class ImageLoaderModule {
    private static Application mApplication;
    private static boolean isDebug = false;
    private static boolean isOptimizeMemory = false;

    public ImageLoaderModule() {

    }

    /**
     * A null application is stored and then returns early, so the debug flag and the component
     * callbacks stay unset.
     */
    public static void init(Application application, boolean debug) {
        mApplication = application;
        if (null == mApplication) {
            return;
        }
        isDebug = debug;
        mApplication.registerComponentCallbacks(new ImageLoaderCommentCallbackImpl());
    }

    public static boolean isOptimizeMemory() {
        return isOptimizeMemory;
    }

    /**
     * Requires init with a non-null application first, since it dereferences mApplication. Each
     * call with true registers another callback.
     */
    public static void setOptimizeMemory(boolean optimizeMemory) {
        isOptimizeMemory = optimizeMemory;
        if (isOptimizeMemory) {
            mApplication.registerActivityLifecycleCallbacks(new ImageLoaderActivityCallbackImpl());
        }
    }

    public static Application getApplication() {
        return mApplication;
    }

    public static boolean isDebug() {
        return isDebug;
    }
}
