/*
 * Glide transformation that draws the source at a quarter of each side with bitmap filtering, then
 * blurs that small copy with FastBlur. equals, hashCode and updateDiskCacheKey all derive from KEY
 * plus the radius, so Glide treats instances with the same radius as one cached result.
 */
package com.xiaomi.gamecenter.imageloader.glide.transformation;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.xiaomi.gamecenter.imageloader.model.BlurTransformConfig;

import jp.wasabeef.glide.transformations.internal.FastBlur;

import java.security.MessageDigest;

/**
 * Blur with the config's degree (1..25) as radius, done on a copy scaled down by 4 to keep it
 * cheap; instances with the same degree are equal for Glide's caches.
 */
public class BlurTransform extends BitmapTransformation {

    private static final String KEY = "com.xiaomi.gamecenter.imageloader.blur";
    private static final int SAMPLING = 4;

    private final int mRadius;

    public BlurTransform(BlurTransformConfig config) {
        // A null config falls back to radius 25.
        mRadius = config == null ? 25 : config.getBlurDegree();
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // Integer division with a floor of 1: a 3x100 source gives 1x25, never a zero-sized
        // bitmap.
        int width = Math.max(1, toTransform.getWidth() / SAMPLING);
        int height = Math.max(1, toTransform.getHeight() / SAMPLING);
        Bitmap bitmap = pool.get(width, height, Bitmap.Config.ARGB_8888);
        bitmap.setDensity(toTransform.getDensity());
        Canvas canvas = new Canvas(bitmap);
        // Scaling the canvas by 1/4 makes drawBitmap at 0,0 fit the whole source into the small
        // bitmap, and the filter flag smooths the downscale.
        canvas.scale(1f / SAMPLING, 1f / SAMPLING);
        Paint paint = new Paint();
        paint.setFlags(Paint.FILTER_BITMAP_FLAG);
        canvas.drawBitmap(toTransform, 0, 0, paint);
        // outWidth and outHeight are not used, so the result stays at a quarter of the source
        // size.
        return FastBlur.blur(bitmap, mRadius, true);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update((KEY + mRadius).getBytes(CHARSET));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof BlurTransform && ((BlurTransform) o).mRadius == mRadius;
    }

    @Override
    public int hashCode() {
        return KEY.hashCode() + mRadius * 31;
    }
}
