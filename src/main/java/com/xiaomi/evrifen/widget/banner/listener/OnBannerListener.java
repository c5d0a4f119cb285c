package com.xiaomi.evrifen.widget.banner.listener;

import android.view.View;

/**
 * Banner Click Lisenter
 */
public interface OnBannerListener<T> {

    /**
     * Banner Click
     *
     * @param data data
     * @param position currentPosition
     */
    void OnBannerClick(View view, T data, int position);

    /**
     * onBannerChanged
     * @param position
     */
    void onBannerChanged(int position);

}
