/*
 * Reads the system display metrics and status bar height once, in a lazily created singleton, and
 * converts between dp and px with that density. Width is the shorter side and height the longer,
 * so the values do not change with orientation.
 */
package com.xiaomi.gamecenter.common.view;

import android.content.res.Resources;
import android.util.DisplayMetrics;

import com.xiaomi.gamecenter.common.CommonModule;

public class DisplayData {
    public static volatile DisplayData sInstance = null;
    public DisplayMetrics mDisplayMetrics;
    public float mDensity;
    public int mScreenWidth;
    public int mScreenHeight;
    public int mStatusBarHeight;

    public static DisplayData getInstance() {
        if (sInstance == null) {
            synchronized (DisplayData.class) {
                if (sInstance == null) {
                    sInstance = new DisplayData();
                }
            }
        }
        return sInstance;
    }

    public DisplayData() {
        // Metrics come from the system Resources, while the status bar height comes from the
        // application's resources.
        Resources resources = Resources.getSystem();
        if (resources == null) {
            return;
        }
        mDisplayMetrics = resources.getDisplayMetrics();
        if (mDisplayMetrics != null) {
            mDensity = mDisplayMetrics.density;
            mScreenWidth = Math.min(mDisplayMetrics.widthPixels,
                    mDisplayMetrics.heightPixels);
            mScreenHeight = Math.max(mDisplayMetrics.widthPixels,
                    mDisplayMetrics.heightPixels);
        }

        int top = CommonModule.getApplication().getResources().getIdentifier(
                "status_bar_height", "dimen", "android");
        // getIdentifier returns 0 when the dimen is not found, which leaves the height at 0.
        if (top > 0) {
            mStatusBarHeight = CommonModule.getApplication().getResources().getDimensionPixelSize(top);
        }
    }

    public float getDensity() {
        return mDensity;
    }

    public int getScreenWidth() {
        return mScreenWidth;
    }

    public int getScreenHeight() {
        return mScreenHeight;
    }

    public int getStatusBarHeight() {
        return mStatusBarHeight;
    }

    /**
     * Adding 0.5 before truncating rounds the result: 10dp at density 2.75 gives 27.5 + 0.5 =
     * 28px.
     */
    public int dip2px(float dipValue) {
        return (int) (dipValue * mDisplayMetrics.density + 0.5f);
    }

    /**
     * Same rounding: 28px at density 2.75 gives 10.18 + 0.5, truncated to 10dp.
     */
    public int px2dip(float pxValue) {
        return (int) (pxValue / mDisplayMetrics.density + 0.5f);
    }
}
