package com.xiaomi.evrifen.widget.reader.imagerLoader;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import java.io.File;

/**
 * Reader image loading through Glide. Pages are cached on disk in their original form, so the
 * reader's preloader (which asks getRequestBuilder for the same requests) fills the same cache.
 */
public class GlideImageLoader implements ImageLoader {

    /**
     * The request the reader loads a page with; also used to preload pages ahead of the reader.
     */
    public RequestBuilder<Drawable> getRequestBuilder(Context context, String url) {
        return Glide.with(context)
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.DATA);
    }

    @Override
    public void loadFileImage(Context context, ImageView imageView, String path) {
        Glide.with(context).load(new File(path)).into(imageView);
    }

    @Override
    public void loadUrlImage(Context context, ImageView imageView, String path, int width, int height) {
        RequestBuilder<Drawable> builder = getRequestBuilder(context, path);
        if (width > 0 && height > 0) {
            builder = builder.override(width, height);
        }
        builder.into(imageView);
    }

    @Override
    public void loadUrlImageAutoHeight(Context context, ImageView imageView, String path, int width,
                                       final readerImagerLoader.OnSourceReadyListener listener) {
        getRequestBuilder(context, path)
                .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target,
                                                boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target,
                                                   DataSource dataSource, boolean isFirstResource) {
                        // The source size is handed over before the image is shown, so the page
                        // can take its height first.
                        int w = resource.getIntrinsicWidth();
                        int h = resource.getIntrinsicHeight();
                        if (listener != null && w > 0 && h > 0) {
                            listener.onReady(w, h);
                        }
                        return false;
                    }
                })
                .into(imageView);
    }

    @Override
    public void clearMemoryCache(@NonNull Context context) {
        Glide.get(context).clearMemory();
    }
}
