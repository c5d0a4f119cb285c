/*
 * Keeps one process-wide Application in a static field so SDK code that has no Context can still
 * reach it. setApplication must run before any getApplication call, or that call throws.
 */
package data.sdk.util;

import android.annotation.SuppressLint;
import android.app.Application;

import androidx.annotation.NonNull;

/**
 * SDK内部全局Application Context
 */
public final class AppContextHolder{

    @SuppressLint("StaticFieldLeak")
    public static Application application = null;

    /**
     * Public but always throws, so any attempt to instantiate the class fails at runtime.
     */
    public AppContextHolder() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    /**
     * 设置SDK的全局Application Context
     *
     * @param application Application
     */
    public static void setApplication(@NonNull Application application) {
        AppContextHolder.application = application;
    }

    public static Application getApplication(){
        if(application == null){
            throw new NullPointerException("u should init first");
        }
        return application;
    }
}
