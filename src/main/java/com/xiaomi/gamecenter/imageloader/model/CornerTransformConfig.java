package com.xiaomi.gamecenter.imageloader.model;

/**
 * Rounded corners: radius in pixels, and which corners as bits (1 top-left, 2 top-right,
 * 4 bottom-left, 8 bottom-right; 15 = all).
 */
public class CornerTransformConfig extends TransformConfig {

    private final int mCorners;
    private final int mRadius;

    public CornerTransformConfig(int corners, int radius) {
        mType = TYPE_CORNER;
        this.mCorners = corners;
        this.mRadius = radius;
    }

    public int getCorners() {
        return mCorners;
    }

    public int getRadius() {
        return mRadius;
    }
}
