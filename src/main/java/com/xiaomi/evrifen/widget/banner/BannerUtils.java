/*
 * Helpers for a looping banner whose positions carry one extra page at each end: mapping a
 * position back to a real item, and inflating a page that fills its container.
 */
package com.xiaomi.evrifen.widget.banner;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

public class BannerUtils {

    /**
     * 获取实际的Position
     */
    public static int getRealPosition(int position, int realCount) {
        // For example, with realCount 3, positions 0 to 4 map to 2, 0, 1, 2, 0. Other out-of-range
        // positions are only shifted down by one.
        if (position == 0) {
            return realCount - 1;
        } else if (position == realCount + 1) {
            return 0;
        }
        return position - 1;
    }

    /**
     * 获取 View
     *
     * @param layoutId  布局文件
     *
     * @return view
     */
    public static View getView(@NonNull ViewGroup container, @LayoutRes int layoutId) {
        // Passing the container with attachToRoot false gives the view layout params from the
        // container without adding the view to it.
        View view = LayoutInflater.from(container.getContext()).inflate(layoutId, container, false);

        ViewGroup.LayoutParams params = view.getLayoutParams();
        // Every page is forced to match the container in both directions.
        if (params.height != ViewGroup.LayoutParams.MATCH_PARENT || params.width != ViewGroup.LayoutParams.MATCH_PARENT) {
            params.height = ViewGroup.LayoutParams.MATCH_PARENT;
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            view.setLayoutParams(params);
        }
        return view;
    }
}
