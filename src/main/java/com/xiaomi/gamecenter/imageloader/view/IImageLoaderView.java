package com.xiaomi.gamecenter.imageloader.view;

/**
 * (图片加载框架) view 统一接口
 **/
public interface IImageLoaderView {
}
