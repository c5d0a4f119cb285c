/*
 * Rescales Android display metrics so that layouts sized in design units fill one side of the
 * screen. init must run first: it saves the original density values and computes the scaled ones.
 * applyScale writes the scaled values into another context's metrics, and restoreDisplayMetrics
 * puts the saved originals back.
 */
package app.account.session;

import android.app.Application;
import android.content.Context;
import android.util.DisplayMetrics;

import org.jetbrains.annotations.NotNull;

public class DisplayScaler {

    public static volatile DisplayScaler instance;
    public float widthScale;
    public float density;
    public float designWidth;
    public int densityDpi;
    public ScaleMode scaleMode;
    public float scaledDensity;
    /**
     * Ratio of scaledDensity to density at init, which reflects the user's font size setting; it
     * is kept so text scales along with it.
     */
    public float fontScale = 0;
    public int scaledDpi;
    public float scaledFontSize;
    public int heightPixels;
    public int widthPixels;

    public static DisplayScaler getInstance() {
        if (instance == null) {
            synchronized (DisplayScaler.class) {
                if (instance == null) {
                    instance = new DisplayScaler();
                }
            }
        }
        return instance;
    }

    /**
     * Needs a prior init, which is where the original density, densityDpi and scaledDensity are
     * saved.
     */
    public void restoreDisplayMetrics(@NotNull Context context) {
        DisplayMetrics displayMetrics =
                context.getResources().getDisplayMetrics();
        displayMetrics.density = this.density;
        displayMetrics.densityDpi = this.densityDpi;
        displayMetrics.scaledDensity = this.scaledDensity;
    }

    public int getWidthPixels() {
        return widthPixels;
    }

    public int getHeightPixels() {
        return heightPixels;
    }

    // Rescales the metrics so that the chosen screen side spans "whole" units.
    public void init(@NotNull Application context, ScaleMode model, float whole) {
        this.scaleMode = model;
        this.designWidth = whole;
        if (this.designWidth < 0) {
            throw new RuntimeException("whole数据必须大于0");
        }
        DisplayMetrics displayMetrics =
                context.getResources().getDisplayMetrics();
        int heightPixels = this.heightPixels = displayMetrics.heightPixels;
        int widthPixels = this.widthPixels = displayMetrics.widthPixels;
        float density = displayMetrics.density;
        float scaledDensity = displayMetrics.scaledDensity;
        this.fontScale = scaledDensity / density;
        this.densityDpi = displayMetrics.densityDpi;
        this.density = density;
        this.scaledDensity = scaledDensity;
        // Example with WIDTH: a 1080 pixel wide screen and whole of 360 give widthScale 3.0 and
        // scaledDpi 480. With density 3.0 and scaledDensity 3.45, fontScale is 1.15 and
        // scaledFontSize is 3.45. HEIGHT uses heightPixels the same way, though the field keeps
        // the name widthScale.
        if (model == ScaleMode.WIDTH) {
            this.widthScale = (widthPixels / designWidth);
            this.scaledDpi = (int) (160 * this.widthScale);
            this.scaledFontSize = this.fontScale * this.widthScale;
        } else {
            this.widthScale = (heightPixels / designWidth);
            this.scaledDpi = (int) (160 * this.widthScale);
            this.scaledFontSize = this.fontScale * this.widthScale;
        }
        // Overwrites the application's metrics in place, so dp and sp conversions through these
        // resources use the new scale from now on.
        displayMetrics.density = this.widthScale;
        displayMetrics.densityDpi = this.scaledDpi;
        displayMetrics.scaledDensity = this.scaledFontSize;
    }

    public void applyScale(@NotNull Context context) {
        DisplayMetrics displayMetrics =
                context.getResources().getDisplayMetrics();
        displayMetrics.density = this.widthScale;
        displayMetrics.densityDpi = this.scaledDpi;
        displayMetrics.scaledDensity = this.scaledFontSize;
    }

    public enum ScaleMode {WIDTH, HEIGHT}
}
