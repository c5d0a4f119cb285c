/*
 * A Glide BitmapTransformation that GlideImageLoaderProxy appends last when memory optimization is
 * on. transform decides per bitmap. updateDiskCacheKey adds a constant key to Glide's cache key,
 * so transformed results are cached apart from untransformed ones.
 */
package com.xiaomi.gamecenter.imageloader.glide;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.Log;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;

// Redraws opaque ARGB_8888 bitmaps into RGB_565 to halve their memory use.
public class ConfigTransform extends BitmapTransformation {
    /**
     * Constant identity of this transformation, so all instances produce the same cache key
     * contribution.
     */
    private static final String KEY = "com.xiaomi.gamecenter.imageloader.configtransform";

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        if (toTransform == null) {
            return null;
        }

        // Only bitmaps with no alpha and 32-bit ARGB_8888 qualify, because RGB_565 has no alpha
        // channel and would lose transparency.
        if (!toTransform.hasAlpha() && toTransform.getConfig() == Bitmap.Config.ARGB_8888) {
            Bitmap bitmap = pool.get(toTransform.getWidth(),
                    toTransform.getHeight(), Bitmap.Config.RGB_565);
            // A pooled bitmap of matching size is reused when available. Otherwise a fresh one is
            // allocated.
            if (bitmap == null) {
                bitmap = Bitmap.createBitmap(toTransform.getWidth(),
                        toTransform.getHeight(), Bitmap.Config.RGB_565);
            }

            Canvas canvas = new Canvas(bitmap);
            canvas.drawBitmap(toTransform, 0, 0, null);
            // Detaching the canvas drops its reference to the new bitmap before it is handed back
            // to Glide.
            canvas.setBitmap(null);
            Log.e("ConfigTransform",  "bitmapHasAlpha=" + bitmap.hasAlpha() +",config=" + bitmap.getConfig());
            return bitmap;
        }
        // Transparent or already compact bitmaps pass through unchanged.
        return toTransform;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        if (messageDigest != null) {
            try {
                messageDigest.update((KEY).getBytes("UTF-8"));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
