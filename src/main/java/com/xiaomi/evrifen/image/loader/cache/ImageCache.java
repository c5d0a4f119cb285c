package com.xiaomi.evrifen.image.loader.cache;

import app.base.ui.BaseApplication;

import com.bumptech.glide.Glide;

/**
 * Memory cache of the decoded pictures. The full-screen picture viewers clear it when they close,
 * so their large bitmaps do not stay in memory.
 */
public class ImageCache {

    public static void clear() {
        Glide.get(BaseApplication.getAppContext()).clearMemory();
    }
}
