/*
 * Operations ImageLoader forwards to its backend: loading a request, clearing memory or disk
 * caches, trimming memory by level, and returning a Bitmap directly.
 */
package com.xiaomi.gamecenter.imageloader;

import android.content.Context;
import android.graphics.Bitmap;

import com.xiaomi.gamecenter.imageloader.model.LoaderOptions;

public interface ILoaderProxy {
    void loadImage(LoaderOptions option);

    void clearMemoryCache();

    void clearDiskCache();

    void onTrimMemory(int level);

    Bitmap getBitmap(Context context, String url);
}
