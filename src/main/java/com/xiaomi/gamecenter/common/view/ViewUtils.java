/*
 * Static view helpers: freeing drawable callbacks across a view tree, window brightness, immersive
 * system UI flags, notch detection per ROM type, and a global double-click filter. The notch
 * checks branch on OSInfo.getRomType(). They read a system property, a vendor class by reflection,
 * or a settings value. The click filter keeps the last accepted click time in one static field
 * shared by all callers.
 */
package com.xiaomi.gamecenter.common.view;

import android.annotation.TargetApi;
import android.app.Activity;
import android.os.Build;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;

import com.xiaomi.gamecenter.common.CommonModule;
import com.xiaomi.gamecenter.common.phone.OSInfo;
import com.xiaomi.gamecenter.common.utils.CommonUtils;

import java.lang.reflect.Method;

public class ViewUtils {
    public static final String TAG = "ViewUtils";
    public static final String DISPLAY_NOTCH_STATUS = "display_notch_status"; // 是否开启刘海
    public static final int ANDROID_SDK_P = 28; // Android 9，刘海屏
    // 记录上一次点击的时间
    public static long sLastClickTime;
    // 两次按钮点击时间间隔处理,默认是300ms
    public static final int FAST_DOUBLE_CLICK_INTERVAL = 300;

    /**
     * Walks the tree depth first, so children are cleared before their parent's removeAllViews.
     * Each descendant's background drops its callback to its view.
     */
    public static void unbindDrawables(View view) {
        if (view == null) {
            return;
        }
        if (view.getBackground() != null) {
            view.getBackground()
                    .setCallback(null);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view)
                    .getChildCount(); i++) {
                unbindDrawables(((ViewGroup) view).getChildAt(i));
            }
            // AdapterView 不支持 removeAllViews
            if (!(view instanceof AdapterView)) {
                ((ViewGroup) view).removeAllViews();
            }
        }
    }

    /**
     * A negative value, the default, means the window follows the system brightness; a value from
     * 0 to 1 overrides it.
     */
    public static float getWindowBrightness(Activity activity) {
        return activity.getWindow().getAttributes().screenBrightness;
    }

    public static void setWindowBrightness(Activity activity, float screenBrightness) {
        Window window = activity.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.screenBrightness = screenBrightness;    //0~1 系统默认
        // Changes to lp take effect only once the params are set back on the window.
        window.setAttributes(lp);
    }

    /**
     * 隐藏底部物理导航栏
     */
    @TargetApi(Build.VERSION_CODES.KITKAT)
    public static void hideBottomUIMenu(Activity activity) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                View v = activity.getWindow()
                        .getDecorView();
                // In sticky immersive mode a swipe shows the bar for a moment, and then it hides
                // again. Errors are printed, not thrown.
                v.setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * 隐藏底部物理导航栏
     */
    @TargetApi(Build.VERSION_CODES.KITKAT)
    public static void hideBottomUIMenu(Window mWindow) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                View v = mWindow.getDecorView();
                v.setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * 隐藏底部物理导航栏，隐藏状态栏
     */
    @TargetApi(Build.VERSION_CODES.KITKAT)
    public static void hideBottomUIMenuAndStatusBar(Activity activity) {
        try {
            View v = activity.getWindow()
                    .getDecorView();
            // SYSTEM_UI_FLAG_FULLSCREEN also hides the status bar; any failure is only printed.
            v.setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * On MIUI a notch is reported by ro.miui.notch being 1, and on EMUI by the vendor utility.
     * Every other ROM returns false.
     */
    public static boolean isNotch() {
        OSInfo.ROM romType = OSInfo.getRomType();
        if (romType == OSInfo.ROM.MIUI) {
            return 1 == CommonUtils.getSystemIntProperties("ro.miui.notch");
        } else if (romType == OSInfo.ROM.EMUI) {
            return isNotchInHuawei();
        }
        return false;
    }

    /**
     * Loads the vendor class through the app's class loader and calls its static
     * hasNotchInScreen(). Where the class is absent, the exception is printed and false is
     * returned.
     */
    public static boolean isNotchInHuawei() {
        boolean isNotch = false;
        try {
            ClassLoader cl = CommonModule.getApplication().getClassLoader();
            Class<?> HwNotchSizeUtil = cl.loadClass("com.huawei.android.util.HwNotchSizeUtil");
            Method get = HwNotchSizeUtil.getMethod("hasNotchInScreen");
            isNotch = (boolean) get.invoke(HwNotchSizeUtil);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return isNotch;
    }

    /**
     * Reads whether the notch area is blacked out: Settings.Global force_black on MIUI,
     * Settings.Secure display_notch_status on EMUI, each defaulting to 0.
     */
    public static boolean isHideNotch() {
        OSInfo.ROM romType = OSInfo.getRomType();
        if (romType == OSInfo.ROM.MIUI) {
            return 1 == Settings.Global.getInt(CommonModule.getApplication().getContentResolver(),
                    "force_black", 0); // 0表示显示刘海，1表示不显示刘海
        } else if (romType == OSInfo.ROM.EMUI) {
            return 1 == Settings.Secure.getInt(CommonModule.getApplication().getContentResolver(),
                    DISPLAY_NOTCH_STATUS, 0); // 0表示显示刘海，1表示不显示刘海

        }
        return false;
    }

    public static boolean isFastDoubleClick() {
        return isFastDoubleClick(FAST_DOUBLE_CLICK_INTERVAL);
    }

    /**
     * 判断是否快速点击
     * @param timeInterval 快速点击的时间间隔
     */
    public static boolean isFastDoubleClick(long timeInterval) {
        // A non-positive interval counts every click as fast. With the 300 ms default and a last
        // accepted click at 1000, a click at 1200 gives 200, returns true and keeps 1000. A click
        // at 1400 gives 400, returns false and stores 1400. A zero or negative gap, as after a
        // clock change, is accepted.
        if (timeInterval <= 0) {
            return true;
        }
        long time = System.currentTimeMillis();
        long timeD = time - sLastClickTime;
        if (timeD > 0 && timeD < timeInterval) {
            return true;
        }
        sLastClickTime = time;
        return false;
    }
}
