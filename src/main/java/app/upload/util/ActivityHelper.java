package app.upload.util;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.xiaomi.gamecenter.common.view.DisplayData;

/**
 * Status bar set-up of the screens: the content is laid out under a transparent status bar whose
 * icons are dark (light mode). The many entry names are the ones the screens call; they all do
 * this set-up.
 */
public class ActivityHelper {

    public static void init(Activity activity) {
        setTranslucentStatus(activity);
        setStatusBarLight(activity, true);
    }

    public static void setup(Activity activity) {
        init(activity);
    }

    public static void register(Activity activity) {
        init(activity);
    }

    public static void attach(Activity activity) {
        init(activity);
    }

    public static void setupActivity(Activity activity) {
        init(activity);
    }

    public static void initStatusBar(Activity activity) {
        init(activity);
    }

    public static void setupWindow(Activity activity) {
        init(activity);
    }

    /** As init, and the window resizes for the soft keyboard. */
    public static void setupWindowForInput(Activity activity) {
        init(activity);
        if (activity != null) {
            activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }
    }

    /** Lays the content out under a transparent status bar. */
    public static void setTranslucentStatus(Activity activity) {
        if (activity == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return;
        }
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        View decor = window.getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    }

    /** light = dark status bar icons (for light backgrounds). */
    public static void setStatusBarLight(Activity activity, boolean light) {
        if (activity == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }
        View decor = activity.getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        if (light) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decor.setSystemUiVisibility(flags);
    }

    public static void setStatusBarLightMode(Activity activity, boolean light) {
        setStatusBarLight(activity, light);
    }

    /** Height of the system status bar in px. */
    public static int getStatusBarHeight() {
        return DisplayData.getInstance().getStatusBarHeight();
    }
}
