/*
 * Immutable value holder: the constructor tags the config as TYPE_CROP through the inherited mType
 * and keeps the two sizes, which only the getters expose.
 */
package com.xiaomi.gamecenter.imageloader.model;

/**
 * Crop to width x height pixels (0 keeps that side).
 */
public class CropTransformConfig extends TransformConfig {

    private final int mWidth;
    private final int mHeight;

    public CropTransformConfig(int width, int height) {
        mType = TYPE_CROP;
        this.mWidth = width;
        this.mHeight = height;
    }

    public int getWidth() {
        return mWidth;
    }

    public int getHeight() {
        return mHeight;
    }
}
