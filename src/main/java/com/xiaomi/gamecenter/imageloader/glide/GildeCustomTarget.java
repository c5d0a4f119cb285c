/*
 * Adapts Glide's CustomTarget callbacks to the module's ImageLoaderTarget. loadImageToTarget wraps
 * the caller's target in this class, and each callback is forwarded only when that target is
 * non-null. Lifecycle callbacks run the CustomTarget super method first and then the wrapped
 * target.
 */
package com.xiaomi.gamecenter.imageloader.glide;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.xiaomi.gamecenter.imageloader.target.ImageLoaderTarget;

public class GildeCustomTarget extends CustomTarget<Drawable> {
    /**
     * Set once in the constructor. A null value turns every forwarded callback into a no-op.
     */
    private ImageLoaderTarget mImageLoaderTarget;

    public GildeCustomTarget(ImageLoaderTarget target) {
        mImageLoaderTarget = target;
    }

    @Override
    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
        if (null != mImageLoaderTarget) {
            mImageLoaderTarget.onResourceReady(resource);
        }
    }

    @Override
    public void onLoadCleared(@Nullable Drawable placeholder) {
        if (null != mImageLoaderTarget) {
            mImageLoaderTarget.onLoadCleared();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (null != mImageLoaderTarget) {
            mImageLoaderTarget.onStart();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (null != mImageLoaderTarget) {
            mImageLoaderTarget.onStop();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (null != mImageLoaderTarget) {
            mImageLoaderTarget.onDestroy();
        }
    }

    @Override
    public void onLoadStarted(@Nullable Drawable placeholder) {
        super.onLoadStarted(placeholder);
        if (null != mImageLoaderTarget) {
            mImageLoaderTarget.onLoadStarted(placeholder);
        }
    }

    @Override
    public void onLoadFailed(@Nullable Drawable errorDrawable) {
        super.onLoadFailed(errorDrawable);
        if (null != mImageLoaderTarget) {
            mImageLoaderTarget.onLoadFailed(errorDrawable);
        }
    }
}
