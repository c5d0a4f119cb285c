/*
 * Base for image transform settings, each identified by an integer type code. Each subclass shown
 * here assigns the code in its constructor, and getType reads it back.
 */
package com.xiaomi.gamecenter.imageloader.model;

/**
 * 类描述：图片转换配置
 */
public abstract class TransformConfig {

    public static final int TYPE_CIRCLE = 0x01;// 圆形图
    public static final int TYPE_CORNER = 0x02;// 圆角图
    public static final int TYPE_ROTATE = 0x03;// 旋转
    public static final int TYPE_CROP = 0x04;// 裁剪
    public static final int TYPE_BLUR = 0x05;// 模糊

    /**
     * 0 until a subclass constructor sets it, which matches none of the type constants.
     */
    protected int mType;

    public int getType() {
        return mType;
    }

    @Override
    public String toString() {
        return "TransformConfig{" +
                "mType=" + mType +
                '}';
    }
}
