package com.xiaomi.evrifen.widget.immerselayout;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.xiaomi.gamecenter.common.view.DisplayData;

/**
 * Works out the padding an immerse layout needs: the status bar height at the top when the window
 * draws under a translucent or hidden-layout status bar, otherwise nothing. The padding goes to the
 * first child that implements IimmerseView, or else to the layout itself.
 */
final class ImmerseHelper {

    private ImmerseHelper() {
    }

    static boolean drawsUnderStatusBar(View view) {
        Activity activity = findActivity(view.getContext());
        if (activity == null) {
            return false;
        }
        Window window = activity.getWindow();
        if (window == null) {
            return false;
        }
        boolean translucent = (window.getAttributes().flags & WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS) != 0;
        boolean layoutFullscreen = (window.getDecorView().getSystemUiVisibility()
                & View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN) != 0;
        return translucent || layoutFullscreen;
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /**
     * Applies the top inset once; base holds the padding the layout had before (from XML).
     */
    static void apply(ViewGroup layout, int[] base) {
        int top = drawsUnderStatusBar(layout) ? DisplayData.getInstance().getStatusBarHeight() : 0;
        for (int i = 0; i < layout.getChildCount(); i++) {
            View child = layout.getChildAt(i);
            if (child instanceof IimmerseView) {
                ((IimmerseView) child).setImmersePadding(0, top, 0, 0);
                layout.setPadding(base[0], base[1], base[2], base[3]);
                return;
            }
        }
        layout.setPadding(base[0], base[1] + top, base[2], base[3]);
    }
}
