/*
 * Crops each image to a circle for Glide by handing it to TransformationUtils.circleCrop at the
 * requested output size. The constructor ignores its config, so every instance behaves the same.
 * equals treats any two instances as equal, and hashCode and the disk cache key come only from the
 * fixed KEY string, so Glide can reuse one cached result for all of them.
 */
package com.xiaomi.gamecenter.imageloader.glide.transformation;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;
import com.xiaomi.gamecenter.imageloader.model.TransformConfig;

import java.security.MessageDigest;

public class CircleTransform extends BitmapTransformation {
    private static final String KEY = "com.xiaomi.gamecenter.imageloader.circle_bitmap";

    public CircleTransform(TransformConfig config) {
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        return TransformationUtils.circleCrop(pool, toTransform, outWidth, outHeight);
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        if (messageDigest != null) {
            try {
                // The key bytes do not depend on any instance state, which matches equals treating
                // all instances alike.
                messageDigest.update(KEY.getBytes("UTF-8"));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    @Override
    public int hashCode() {

        return KEY.hashCode();
    }

    @Override
    public boolean equals(Object obj) {

        if (obj instanceof CircleTransform) {
            return true;
        }
        return false;
    }
}
