/*
 * Pluggable image-loading contract: loads a file or URL into an ImageView, and clears the memory
 * cache.
 */
package com.xiaomi.evrifen.widget.reader.imagerLoader;

import android.content.Context;
import android.widget.ImageView;

public interface ImageLoader {
    void loadFileImage(Context context, ImageView imageView, String path);

    void loadUrlImage(Context context, ImageView imageView, String path, int width, int height);

    /**
     * The listener's onReady receives a width and height, which the facade uses to size the parent
     * layout.
     */
    void loadUrlImageAutoHeight(Context context, ImageView imageView, String path, int width, readerImagerLoader.OnSourceReadyListener listener);

    void clearMemoryCache(Context context);
}
