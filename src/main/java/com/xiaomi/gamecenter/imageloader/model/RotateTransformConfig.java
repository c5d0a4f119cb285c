/*
 * Rotation transform setting; the angle is stored exactly as given, with no normalising or range
 * checks.
 */
package com.xiaomi.gamecenter.imageloader.model;

/**
 * 类描述：旋转转换
 */
public class RotateTransformConfig extends TransformConfig {

    private float mRotate;

    public RotateTransformConfig(float rotate) {
        mType = TYPE_ROTATE;
        this.mRotate = rotate;
    }

    public float getRotate() {
        return mRotate;
    }
}
