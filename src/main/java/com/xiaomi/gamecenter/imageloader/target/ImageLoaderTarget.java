package com.xiaomi.gamecenter.imageloader.target;

import android.graphics.drawable.Drawable;

/**
 * Receives a loaded image instead of a view. Only onResourceReady and onLoadCleared must be
 * implemented; the other steps of the load are optional.
 */
public abstract class ImageLoaderTarget {

    public abstract void onResourceReady(Drawable resource);

    public abstract void onLoadCleared();

    public void onLoadStarted(Drawable placeholder) {
    }

    public void onLoadFailed(Drawable errorDrawable) {
    }

    public void onStart() {
    }

    public void onStop() {
    }

    public void onDestroy() {
    }
}
