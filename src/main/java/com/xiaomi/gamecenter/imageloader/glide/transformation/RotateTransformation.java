/*
 * Rotates a bitmap by a configured angle for Glide, using a Matrix passed to Bitmap.createBitmap
 * with filtering on. The result takes the size of the rotated bounds, not outWidth and outHeight.
 * The angle feeds equals, hashCode and the disk cache key, so only transforms with the same angle
 * share cached output.
 */
package com.xiaomi.gamecenter.imageloader.glide.transformation;

import android.graphics.Bitmap;
import android.graphics.Matrix;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.xiaomi.gamecenter.imageloader.model.RotateTransformConfig;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

public class RotateTransformation extends BitmapTransformation {
    private static final String KEY = "com.xiaomi.gamecenter.imageloader.rotate";
    /**
     * Angle in degrees, since Matrix.postRotate takes degrees; it stays 0 when the config is null.
     */
    private float rotateRotationAngle = 0f;

    public RotateTransformation(RotateTransformConfig config) {
        if (config == null) {
            return;
        }
        this.rotateRotationAngle = config.getRotate();
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        Matrix matrix = new Matrix();

        matrix.postRotate(rotateRotationAngle);

        // Example: a 90 degree turn of a 200x100 source yields a 100x200 bitmap.
        return Bitmap.createBitmap(toTransform, 0, 0, toTransform.getWidth(), toTransform.getHeight(), matrix, true);
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        if (messageDigest != null) {
            try {
                messageDigest.update(KEY.getBytes("UTF-8"));
                // The float is written as its 4 raw bytes, so any two different angles give
                // different keys.
                messageDigest.update(ByteBuffer.allocate(4).putFloat(rotateRotationAngle).array());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public int hashCode() {
        // The product is cut to an int, so 90 gives 2790 and angles below about 0.033 all give 0;
        // equals still compares the exact float.
        return (int) (Float.valueOf(rotateRotationAngle) * 31) + KEY.hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof RotateTransformation) {
            if (((RotateTransformation) obj).rotateRotationAngle == rotateRotationAngle) {
                return true;
            }
            return false;
        }
        return false;
    }
}
