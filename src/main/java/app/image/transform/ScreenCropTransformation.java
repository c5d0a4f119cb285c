/*
 * Glide transformation that crops an image from the top so that, when scaled to the screen width,
 * it is no taller than the screen. The screen height comes from DisplayData unless the display's
 * long-to-short side ratio is at least 1.97, in which case the real display size is used.
 * Tall-screen detection runs once and is kept in static flags, and real sizes are cached per
 * orientation in a static two-slot array, so all instances share them. An optional SizeCallback
 * receives the source size before cropping.
 */
package app.image.transform;

import app.base.ui.BaseApplication;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Point;
import android.os.Build;
import android.view.Display;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.util.Util;
import com.xiaomi.gamecenter.common.view.DisplayData;

import io.reactivex.annotations.Nullable;

import java.security.MessageDigest;

public class ScreenCropTransformation extends BitmapTransformation {
    /**
     * Set on the first isTallScreen call, even when that call returns early, so the answer stays
     * fixed from then on.
     */
    public static volatile boolean tallScreenChecked;
    public static volatile boolean tallScreenValue;
    /**
     * The class name is the one key shared by every instance, both for hashing and for the disk
     * cache key.
     */
    public final String cacheKey = ScreenCropTransformation.class.getName();
    public static final int INDEX_PORTRAIT = 0;
    public static final int INDEX_LANDSCAPE = 1;
    /**
     * Optional; null when the no-argument constructor is used.
     */
    public SizeCallback sizeCallback;

    public ScreenCropTransformation(SizeCallback callback) {
        sizeCallback = callback;
    }

    public ScreenCropTransformation() {
    }

    /**
     * Non-tall screens use DisplayData's height; tall screens use the real display height from
     * getRealScreenHeight.
     */
    public static int getScreenHeightCompat(@Nullable Context context) {
        int screenHeight;
        if (!isTallScreen()) {
            screenHeight = DisplayData.getInstance().getScreenHeight();
        } else {
            screenHeight = getRealScreenHeight(context);
        }
        return screenHeight;
    }

    // 按屏幕方向缓存的真实屏幕尺寸
    @NonNull
    public static volatile Point[] sizeCache = new Point[2];

    public static int getRealScreenHeight(@Nullable Context context) {
        // Display.getRealSize needs API 17, so older devices fall back to DisplayData's height.
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.JELLY_BEAN_MR1) {
            return DisplayData.getInstance().getScreenHeight();
        }
        int orientationIndex;
        Configuration configuration;
        if (context != null) {
            configuration = context.getResources().getConfiguration();
        } else {
            configuration = BaseApplication.getAppContext().getResources().getConfiguration();
        }
        int orientation = configuration.orientation;
        // Only portrait maps to slot 0; landscape, square and undefined orientations all share
        // slot 1.
        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            orientationIndex = INDEX_PORTRAIT;
        } else {
            orientationIndex = INDEX_LANDSCAPE;
        }
        // Each slot is filled once from the display's real size and then reused; for example, a
        // 1080x2340 portrait display stores that point and returns 2340 from then on.
        if (sizeCache[orientationIndex] == null) {
            WindowManager windowManager;
            if (context != null) {
                windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            } else {
                windowManager = (WindowManager) BaseApplication.getAppContext().getSystemService(Context.WINDOW_SERVICE);
            }
            // Nothing is cached in this case, so the next call tries again.
            if (windowManager == null) {
                return DisplayData.getInstance().getScreenHeight();
            }
            Display display = windowManager.getDefaultDisplay();
            Point point = new Point();
            display.getRealSize(point);
            sizeCache[orientationIndex] = point;
        }
        return sizeCache[orientationIndex].y;
    }

    /**
     * 屏幕宽高比大于或等于1.97算tall screen
     */
    public static synchronized boolean isTallScreen() {
        if (tallScreenChecked) {
            return tallScreenValue;
        }
        // Marked as checked before measuring, so each early return below also fixes the result at
        // false.
        tallScreenChecked = true;
        tallScreenValue = false;
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.LOLLIPOP) {
            return false;
        }
        WindowManager windowManager = (WindowManager) BaseApplication.getAppContext().getSystemService(Context.WINDOW_SERVICE);
        if (windowManager == null) {
            return false;
        }
        Display display = windowManager.getDefaultDisplay();
        Point point = new Point();
        display.getRealSize(point);
        float ratio;
        // The ratio is the long side over the short side in any orientation: 1080x2340 gives about
        // 2.17 and counts as tall, while 1080x1920 gives about 1.78 and does not.
        if (point.x < point.y) {
            ratio = (float) point.y / point.x;
        } else {
            ratio = (float) point.x / point.y;
        }
        if (ratio >= 1.97f) {
            tallScreenValue = true;
        }
        return tallScreenValue;
    }

    @Override
    public boolean equals(Object obj) {
        // Identity equality: two separate instances never compare equal, even though they share
        // one hash code.
        return obj instanceof ScreenCropTransformation && this == obj;
    }

    @Override
    public int hashCode() {
        return Util.hashCode(cacheKey.hashCode());
    }

    @Override
    public Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap resultBitmap = toTransform;
        if (resultBitmap == null) {
            return resultBitmap;
        }
        int originWidth = toTransform.getWidth(), originHeight = toTransform.getHeight();
        if (sizeCallback != null) {
            sizeCallback.onSizeChanged(originWidth, originHeight);
        }
        if (originWidth < 0 || originHeight < 0) {
            return resultBitmap;
        }
        // The factor maps the image width to the screen width, and the height limit in source
        // pixels is screenHeight divided by that factor. For example, a 540x2000 image on a
        // 1080-wide, 2340-high screen gives a factor of 2 and a scaled height of 4000, which is
        // over 2340, so it is cut to the top 1170 source rows.
        float resizeFactor = (float) DisplayData.getInstance().getScreenWidth() / originWidth;
        int screenHeight = getScreenHeightCompat(BaseApplication.getAppContext());
        if (originHeight * resizeFactor > screenHeight) {
            int newHeight = (int) (screenHeight / resizeFactor);
            resultBitmap = Bitmap.createBitmap(toTransform, 0, 0, originWidth, newHeight);
        } else {
            // Otherwise the whole source area is taken.
            resultBitmap = Bitmap.createBitmap(toTransform, 0, 0, originWidth, originHeight);
        }
        Canvas canvas = new Canvas(resultBitmap);
        canvas.drawBitmap(resultBitmap, 0, 0, null);
        return resultBitmap;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // Only the class name goes into the disk key, so the callback and the screen size play no
        // part in it.
        messageDigest.update(cacheKey.getBytes(Key.CHARSET));
    }

    /**
     * Receives the source bitmap's width and height from transform, before any cropping.
     */
    public interface SizeCallback {
        /**
         * @param width  图片宽度
         * @param height 图片高度
         */
        void onSizeChanged(int width, int height);
    }
}
