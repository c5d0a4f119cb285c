/*
 * Passes system memory callbacks to the ImageLoader singleton: trim events forward their level and
 * low-memory clears the whole memory cache, while configuration changes do nothing.
 */
package com.xiaomi.gamecenter.imageloader.memory;

import android.content.ComponentCallbacks2;
import android.content.res.Configuration;

import com.xiaomi.gamecenter.imageloader.ImageLoader;

public class ImageLoaderCommentCallbackImpl implements ComponentCallbacks2 {
    @Override
    public void onTrimMemory(int level) {
        ImageLoader.getInstance().onTrimMemory(level);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {

    }

    @Override
    public void onLowMemory() {
        ImageLoader.getInstance().clearMemoryCache();
    }
}
