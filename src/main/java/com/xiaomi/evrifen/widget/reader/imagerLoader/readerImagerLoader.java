/*
 * Process-wide facade that forwards image requests to a swappable ImageLoader, creating a
 * GlideImageLoader on first use if none was set. Callers go through getInstance, may swap the
 * loader with setImageLoader, and the load methods reorder arguments to match the interface.
 */
package com.xiaomi.evrifen.widget.reader.imagerLoader;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.xiaomi.gamecenter.common.view.DisplayData;

public class readerImagerLoader {

    public static final readerImagerLoader getInstance() {
        return ImageLoaderHolder.INSTANCE;
    }

    /**
     * Creates the default only while the field is null, so a loader set earlier through
     * setImageLoader takes precedence.
     */
    public ImageLoader getmImageLoader() {
        if (mImageLoader == null) {
            mImageLoader = new GlideImageLoader();
        }
        return mImageLoader;
    }

    public ImageLoader mImageLoader;

    /**
     * The holder class is initialized on the first getInstance call, which creates the single
     * instance at that point.
     */
    private static class ImageLoaderHolder {
        public static final readerImagerLoader INSTANCE = new readerImagerLoader();
    }

    private readerImagerLoader() {

    }

    public readerImagerLoader setImageLoader(ImageLoader mImageLoader) {
        this.mImageLoader = mImageLoader;
        return this;
    }

    public void loadFileImage(Context context, String fileName, ImageView imageView) {
        getmImageLoader().loadFileImage(context, imageView, fileName);
    }

    public void loadUrlImage(Context context, String url, ImageView imageView, int width, int height) {
        getmImageLoader().loadUrlImage(context, imageView, url, width, height);
    }

    /* 根据网络图片的宽高比调整imageView父布局的高度 */
    public void loadUrlImageAutoHeight(Context context, String url, ImageView imageView, int width) {
        // Sets the parent FrameLayout's height to screen width times the image's height/width
        // ratio. For example, a 1080 screen width and a 400x300 image give 810. The parent must be
        // a FrameLayout with FrameLayout.LayoutParams.
        getmImageLoader().loadUrlImageAutoHeight(context, imageView, url, width, (w, h) -> {
            FrameLayout frameLayout = (FrameLayout) imageView.getParent();
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) frameLayout.getLayoutParams();
            float ratio = (h * 1.f) / w;
            params.height = (int) (DisplayData.getInstance().getScreenWidth() * ratio);
            frameLayout.requestLayout();
        });
    }

    public interface OnSourceReadyListener {
        void onReady(int width, int height);
    }

    public void clearMemoryCache(Context context) {
        getmImageLoader().clearMemoryCache(context);
    }

}
