/*
 * Process-wide entry point that passes every call unchanged to one loader backend, here always
 * GlideImageLoaderProxy. Callers obtain it through getInstance, and ImageLoaderModule should be
 * initialized first because the backend reads its application and flags.
 */
package com.xiaomi.gamecenter.imageloader;

import android.content.Context;
import android.graphics.Bitmap;

import com.xiaomi.gamecenter.imageloader.model.LoaderOptions;

public final class ImageLoader {
    /**
     * volatile keeps double-checked locking correct, so no thread can see a partly constructed
     * instance.
     */
    private volatile static ImageLoader sIntance = null;
    /**
     * Created once with the singleton and never replaced, so all callers share one backend.
     */
    private ILoaderProxy mILoaderProxy = new GlideImageLoaderProxy();


    private ImageLoader() {

    }

    /**
     * Only the first caller to find the field null takes the lock. The second null check stops two
     * racing threads from each creating an instance.
     */
    public static ImageLoader getInstance() {
        if (null == sIntance) {
            synchronized (ImageLoader.class) {
                if (null == sIntance) {
                    sIntance = new ImageLoader();
                }
            }
        }
        return sIntance;
    }


    public void clearMemoryCache() {
        mILoaderProxy.clearMemoryCache();
    }

    /**
     * childThread
     */
    public void clearDiskCache() {
        mILoaderProxy.clearDiskCache();
    }

    public void onTrimMemory(int level) {
        mILoaderProxy.onTrimMemory(level);
    }

    public void loadImage(LoaderOptions option) {
        mILoaderProxy.loadImage(option);
    }

    public Bitmap getBitmap(Context context,String url) {
        return mILoaderProxy.getBitmap(context,url);
    }
}
