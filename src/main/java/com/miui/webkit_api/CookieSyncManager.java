/*
 * Lazily fetches a single cookie sync manager from the provider and keeps it in a shared static
 * field.
 */
package com.miui.webkit_api;

import android.content.Context;

public abstract class CookieSyncManager {
    public static CookieSyncManager instance;

    public abstract void run();

    public abstract void resetSync();

    public abstract void startSync();

    public abstract void stopSync();

    public abstract void sync();

    /**
     * Both factories fill the same field under the class lock. Whichever runs first wins, and
     * later calls return that object, ignoring their context.
     */
    public static synchronized CookieSyncManager createInstance(Context context) {
        if (instance == null) {
            instance = WebViewFactoryRoot.getProvider().createCookieSyncManager(context);
        }

        return instance;
    }

    public static synchronized CookieSyncManager getInstance() {
        if (instance == null) {
            instance = WebViewFactoryRoot.getProvider().getCookieSyncManager();
        }
        return instance;
    }
}
