/*
 * Converts between dp and px with the context's display density; the alias names share one
 * rounding.
 */
package app.upload.util;

import android.content.Context;

/**
 * dp/px conversions with the display density of a context.
 */
public class DensityUtils {

    public static int dp2px(Context context, float dp) {
        // Adding 0.5 before truncating rounds to nearest: 5dp at density 1.5 gives 7.5, then 8.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int dip2px(Context context, float dp) {
        return dp2px(context, dp);
    }

    public static int dpToPx(Context context, float dp) {
        return dp2px(context, dp);
    }

    public static float px2dp(Context context, float px) {
        return px / context.getResources().getDisplayMetrics().density;
    }
}
