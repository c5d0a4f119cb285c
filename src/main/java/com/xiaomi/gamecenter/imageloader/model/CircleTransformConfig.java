/*
 * Circle-crop transform setting that carries only its type code.
 */
package com.xiaomi.gamecenter.imageloader.model;

/**
 * 类描述：圆形转换
 */
public class CircleTransformConfig extends TransformConfig {

    public CircleTransformConfig() {
        mType = TYPE_CIRCLE;
    }
}
