/*
 * Callback through which a layout hands its computed padding to implementing views.
 */
package com.xiaomi.evrifen.widget.immerselayout;

/**
 * 实现了这个接口的View，将会获得ImmerseLayout为它计算的padding。
 */

public interface IimmerseView {

    void setImmersePadding(int left, int top, int right, int bottom);
}
