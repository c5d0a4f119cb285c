/*
 * Blur transform setting whose degree is clamped into 1 to 25 at construction, so 30 becomes 25
 * and 0 becomes 1. The annotation only warns at lint time; the clamp enforces the range at
 * runtime.
 */
package com.xiaomi.gamecenter.imageloader.model;

import androidx.annotation.IntRange;

/**
 * 类描述：高斯模糊转换
 */
public class BlurTransformConfig extends TransformConfig {

    private static final int MAX_BLUR_DEGREE = 25;
    private static final int MIN_BLUR_DEGREE = 1;

    private int mBlurDegree; // 模糊程度 区间[1,25]

    public BlurTransformConfig(@IntRange(from = 1, to = 25) int blurDegree) {
        mType = TYPE_BLUR;
        this.mBlurDegree = blurDegree;
        if (mBlurDegree > MAX_BLUR_DEGREE) {
            mBlurDegree = MAX_BLUR_DEGREE;
        }
        if (mBlurDegree < MIN_BLUR_DEGREE) {
            mBlurDegree = MIN_BLUR_DEGREE;
        }
    }

    public int getBlurDegree() {
        return mBlurDegree;
    }
}
