/*
 * Glide bitmap transformation that rotates each image by a fixed angle, producing a bitmap sized
 * to the rotated bounds. Equality, hash code and disk cache key all come from the angle, so
 * results for different angles are cached apart.
 */
package app.image.transform;

import android.graphics.Bitmap;
import android.graphics.Matrix;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

/**
 * 旋转图片
 */
public class RotateTransform extends BitmapTransformation {
    /**
     * This string, together with the angle, forms the disk cache key. Changing it makes earlier cached results
     * unreachable.
     */
    public static final String CACHE_KEY = "com.xiaomi.evrifen.base.image.transform.RotateTransformation";
    public float degrees = 0.0f;

    public RotateTransform(float degrees) {
        this.degrees = degrees;
    }

    @Override
    public boolean equals(Object obj) {
        // Instances are equal only for exactly the same float angle, which keeps Glide's memory
        // cache entries per angle.
        return ((obj instanceof RotateTransform) && ((RotateTransform) obj).degrees == degrees);
    }

    @Override
    public int hashCode() {
        // For example, 90 degrees adds 2790 to the key string's hash. The fraction is truncated,
        // so 0.01 and 0.02 both add 0 and share a hash while staying unequal.
        return (int) (degrees * 31) + CACHE_KEY.hashCode();
    }

    @Override
    public Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        // With filter set to true, the bitmap is filtered while it is rotated; outWidth and
        // outHeight are not used.
        return Bitmap.createBitmap(toTransform, 0, 0, toTransform.getWidth(), toTransform.getHeight(), matrix, true);
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        if (messageDigest != null)
            try {
                messageDigest.update(CACHE_KEY.getBytes("UTF-8"));
                // Four big-endian bytes of the float angle follow the key string, so each angle
                // gets its own disk cache entry.
                messageDigest.update(ByteBuffer.allocate(4).putFloat(degrees).array());
            } catch (Exception e) {
                e.printStackTrace();
            }
    }
}
