/*
 * Center-crops a bitmap to a fixed size for Glide. transform scales the source evenly by the
 * larger of the width and height ratios so that it covers the target, centers it, and draws it
 * into a pooled bitmap. Whatever lies outside the canvas is cut off. The configured width and
 * height feed equals, hashCode, toString and the disk cache key, and a zero in either takes the
 * source's size at transform time.
 */
package com.xiaomi.gamecenter.imageloader.glide.transformation;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.xiaomi.gamecenter.imageloader.model.CropTransformConfig;

import java.security.MessageDigest;

public class CropTransform extends BitmapTransformation {
    private static final String ID = "com.xiaomi.gamecenter.imageloader.crop";
    private int mWidth;
    private int mHeight;

    public CropTransform(CropTransformConfig config) {
        if (config == null) {
            return;
        }
        this.mWidth = config.getWidth();
        this.mHeight = config.getHeight();
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // A zero dimension takes this source's own size. The fields stay as configured, so equals,
        // hashCode and the cache key do not change with use.
        int width = (mWidth == 0) ? toTransform.getWidth() : mWidth;
        int height = (mHeight == 0) ? toTransform.getHeight() : mHeight;
        // getConfig can return null for formats with no public config; ARGB_8888 is used then.
        Bitmap.Config config = (toTransform.getConfig() != null) ? toTransform.getConfig() : Bitmap.Config.ARGB_8888;
        Bitmap result = pool.get(width, height, config);
        result.setHasAlpha(true);
        float scalex = (float) width / toTransform.getWidth();
        float scaley = (float) height / toTransform.getHeight();
        // Example: a 200x100 source and a 100x100 target give scalex 0.5 and scaley 1.0, so max is
        // 1.0. The scaled size is 200x100 with dx -50 and dy 0, so 50 px are cut from each side.
        float max = Math.max(scalex, scaley);
        float scaleWidth = max * toTransform.getWidth();
        float scaleHeight = max * toTransform.getHeight();

        float dx = (width - scaleWidth) / 2;
        float dy = (height - scaleHeight) / 2;
        RectF targetRect = new RectF(dx, dy, dx + scaleWidth, dy + scaleHeight);
        Canvas canvas = new Canvas(result);
        Paint paint = null;
        // A null paint draws with default settings; the source is stretched into targetRect.
        canvas.drawBitmap(toTransform, null, targetRect, paint);
        return result;
    }

    @Override
    public String toString() {
        return "CropTransformation(mWidth=" + mWidth +
                ", mHeight=" + mHeight + ")";
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CropTransform && ((CropTransform) o).mWidth == mWidth && ((CropTransform) o).mHeight == mHeight;
    }

    @Override
    public int hashCode() {
        // Width and height share the same factor, so 100x200 and 200x100 hash alike; equals still
        // tells them apart.
        return ID.hashCode() + mWidth * 31 + mHeight * 31;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // CHARSET is the charset constant that Glide's Key interface defines for cache keys.
        messageDigest.update((ID + mWidth + mHeight).getBytes(CHARSET));
    }
}
