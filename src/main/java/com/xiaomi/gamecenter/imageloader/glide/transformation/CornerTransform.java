/*
 * Rounds chosen corners of a bitmap for Glide. transform paints the source through a shader into a
 * new bitmap of the source's own size as a rounded rectangle with mRadius. It then paints square
 * patches back over each corner whose bit in mCorners is clear. equals, hashCode and the disk
 * cache key all use both mRadius and mCorners, so only transforms with the same settings share
 * cached results.
 */
package com.xiaomi.gamecenter.imageloader.glide.transformation;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.xiaomi.gamecenter.imageloader.model.CornerTransformConfig;

import java.security.MessageDigest;

public class CornerTransform extends BitmapTransformation {
    private static final String KEY = "circleImageTransformation";
    private RectF mRectF;
    private int mRadius;
    /**
     * Bit mask of the corners to round: 1 top-left, 2 top-right, 4 bottom-left, 8 bottom-right; a
     * set bit keeps that corner rounded.
     */
    private int mCorners;

    public CornerTransform(CornerTransformConfig config) {
        // A null config leaves radius and corners at 0, which the transform draws as a plain
        // rectangle.
        if (config == null) {
            return;
        }
        this.mRadius = config.getRadius();
        this.mCorners = config.getCorners();
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap source, int outWidth, int outHeight) {
        source.hasAlpha();
        // The output keeps the source size; outWidth and outHeight are not used.
        int w = source.getWidth();
        int h = source.getHeight();
        // The pooled bitmap is fetched but a fresh one is always drawn into
        pool.get(w, h, Bitmap.Config.ARGB_8888);
        Bitmap output = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);

        Paint paint = new Paint();

        BitmapShader bitmapShader = new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        paint.setShader(bitmapShader);
        paint.setAntiAlias(true);

        mRectF = new RectF(0, 0, w, h);
        canvas.drawRoundRect(mRectF, mRadius, mRadius, paint);

        // Corners whose bit is not set in mCorners are painted square again
        int notroundcorner = 0xf ^ mCorners;

        // Example: mCorners 3 (both top corners) gives 0xf ^ 3 = 12, so only the two bottom
        // corners are squared off again.
        if ((notroundcorner & 1) != 0) {
            // The patch uses the same shader paint, so it fills the corner with the source's own
            // pixels instead of a flat color.
            canvas.drawRect(0, 0, mRadius, mRadius, paint);
        }

        if ((notroundcorner & 2) != 0) {
            canvas.drawRect(mRectF.right - mRadius, 0, mRectF.right, mRadius, paint);
        }

        if ((notroundcorner & 4) != 0) {
            canvas.drawRect(0, mRectF.bottom - mRadius, mRadius, mRectF.bottom, paint);
        }

        if ((notroundcorner & 8) != 0) {
            canvas.drawRect(mRectF.right - mRadius, mRectF.bottom - mRadius, mRectF.right, mRectF.bottom, paint);
        }

        return output;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        if (messageDigest != null) {
            try {
                messageDigest.update((KEY + "_" + mRadius + "_" + mCorners).getBytes("UTF-8"));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public int hashCode() {
        int result = mCorners;
        result = 31 * result + mRadius;
        result = 31 * result + KEY.hashCode();
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof CornerTransform) {
            if (((CornerTransform) obj).mCorners == mCorners && ((CornerTransform) obj).mRadius == mRadius) {
                return true;
            }

            return false;
        }
        return false;
    }
}
