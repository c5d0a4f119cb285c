/*
 * Rescales display density so that a fixed design width or height in dp fills the real screen.
 * init sets density to the pixel count divided by whole, densityDpi to 160 times that, and
 * scaledDensity to the same factor times the user's font ratio. It writes these into the
 * application's DisplayMetrics. fitInit copies the stored values into another context's metrics,
 * so init must run first; until then the fields are 0.
 */
package com.xiaomi.evrifen.manager;

import android.app.Application;
import android.content.Context;
import android.util.DisplayMetrics;

import androidx.annotation.NonNull;

/**
 * 屏幕适配管理器类
 */
public class ScreenFitManager {

    public enum Fit {WIDTH, HEIGHT}

    private Fit fit;
    private float whole;
    private int densityDpiC;
    private float densityC;
    private float scaledDensityC;
    private float temp = 0;

    private static volatile ScreenFitManager instance;

    private ScreenFitManager() {

    }

    public static ScreenFitManager getInstance() {
        if (instance == null) {
            synchronized (ScreenFitManager.class) {
                if (instance == null) {
                    instance = new ScreenFitManager();
                }
            }
        }
        return instance;
    }


    public void init(Application application, Fit fit, float whole) {
        this.fit = fit;
        this.whole = whole;
        if (whole < 0){
            throw new RuntimeException("whole数据必须大于0");
        }
        DisplayMetrics dm = application.getResources().getDisplayMetrics();
        float density = dm.density;
        float scaledDensity = dm.scaledDensity;
        // Keeps the user's font scale ratio; for example, a scaledDensity of 3.3 over a density of
        // 3 gives 1.1.
        temp = scaledDensity / density;
        if (fit == Fit.WIDTH) {
            // For example, a width of 1080 with whole 360 gives density 3, densityDpi 480 and
            // scaledDensity 3.3 at ratio 1.1.
            densityC = dm.widthPixels / whole;
            densityDpiC = (int) (160 * densityC);
            scaledDensityC = temp * densityC;
        } else {
            densityC = dm.heightPixels / whole;
            densityDpiC = (int) (160 * densityC);
            scaledDensityC = temp * densityC;
        }
        dm.density = densityC;
        dm.densityDpi = densityDpiC;
        dm.scaledDensity = scaledDensityC;
    }


    /**
     * 应用屏幕适配
     *
     * @param context 上下文
     */
    public void fitInit(@NonNull Context context) {
        // Each context has its own metrics, so every context that should use the fitted values
        // needs this call.
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        displayMetrics.density = densityC;
        displayMetrics.densityDpi = densityDpiC;
        displayMetrics.scaledDensity = scaledDensityC;
    }
}
