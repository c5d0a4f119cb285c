/*
 * Static bitmap helpers for the upload flow: decoding images from files, URLs and content Uris,
 * scaling and resizing them, compressing them to PNG bytes or to JPEG files in the app's picture
 * cache directory, and reading raw file bytes. Every save helper ends in saveJpeg, which writes
 * into AppUtils.getPicCachePath(), and getBitmapUri turns such a saved file into a Uri. URL
 * reading goes through openUrlStream, which yields a stream only for HTTP 200. obtainBitmap,
 * recycleToPool, captureView and clearPool share Glide's bitmap pool, so a bitmap given to
 * recycleToPool may later come back from obtainBitmap.
 */
package app.upload.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.FileProvider;

import app.base.ui.BaseApplication;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.xiaomi.gamecenter.common.view.DisplayData;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.net.URL;

public class BitmapUtils {
    public static String TAG = "BitamUtils";

    public static final int MAX_IMAGE_BYTES = 2764800;

    /**
     * Quality 100 is passed, but PNG is lossless and Bitmap.compress ignores quality for it; the
     * whole encoded image is held in memory before the array is returned.
     */
    public static byte[] toPngBytes(Bitmap bm) {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        bm.compress(Bitmap.CompressFormat.PNG, 100, bos);
        return bos.toByteArray();
    }

    /**
     * Null when saveJpeg fails (null bitmap, no cache directory or a write error); otherwise the
     * path of a new timestamp-named JPEG.
     */
    public static String saveToFilePath(Bitmap bm) {
        File output = saveToFile(bm);
        return output == null ? null : output.getPath();
    }

    /**
     * Factor that makes the image width fill the screen width, read from the file bounds without
     * decoding pixels; 0 for an empty path or when no width can be read, and the image height is
     * never used.
     */
    public static float getScaleForScreen(String file) {
        if (TextUtils.isEmpty(file)) {
            return 0F;
        }
        int screenWidth = DisplayData.getInstance().getScreenWidth();
        int screenHeight = DisplayData.getInstance().getScreenHeight();
        BitmapFactory.Options opt = new BitmapFactory.Options();
        opt.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file, opt);
        int width = opt.outWidth;
        if (width <= 0) {
            return 0F;
        }
        // Each branch below yields screenWidth / width: on a screen 1080 wide an image 2160 wide
        // gives 0.5 and one 540 wide gives 2.0. Combinations outside the four branches, such as a
        // width equal to the screen width, keep 1.
        float scale = 1;
        if (width > screenWidth && width > screenHeight) {
            scale = screenWidth * 1.0F / width;
        } else if (width < screenWidth && width < screenHeight) {
            scale = screenWidth * 1.0F / width;
        } else if (width <= screenWidth && width > screenHeight) {
            scale = screenWidth * 1.0F / width;
        } else if (width > screenWidth && width <= screenHeight) {
            scale = screenWidth * 1.0F / width;
        }
        return scale;
    }

    public static File saveToFile(Bitmap bm) {
        return saveJpeg(bm, null);
    }

    /**
     * Returns "" for an empty URL or any exception, but null when the download decodes to no
     * bitmap or the save fails.
     */
    public static String saveUrlToFilePath(String url) {
        try {
            if (TextUtils.isEmpty(url)) {
                return "";
            }
            // try-with-resources skips close when openUrlStream returns null for a non-200
            // response.
            try (InputStream is = openUrlStream(url)) {
                return saveToFilePath(BitmapFactory.decodeStream(is));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    public static String saveJpegPath(Bitmap bm, String path) {
        File output = saveJpeg(bm, path);
        return output == null ? null : output.getPath();
    }

    /**
     * Null for an empty URL or any exception, which is swallowed; otherwise whatever
     * BitmapFactory.decodeStream returns.
     */
    public static Bitmap decodeUrl(String url) {
        try {
            if (TextUtils.isEmpty(url)) {
                return null;
            }
            try (InputStream is = openUrlStream(url)) {
                return BitmapFactory.decodeStream(is);
            }
        } catch (Exception ignored) {
        }
        return null;
    }

    /**
     * GET with a 5 second connect timeout; only a 200 response yields a stream, which the caller
     * must close, and any other status disconnects and returns null.
     */
    public static InputStream openUrlStream(String urlpath) throws IOException {
        URL url = new URL(urlpath);
        HttpURLConnection conn = (HttpURLConnection) url.openConnection();
        conn.setConnectTimeout(5000);
        conn.setRequestMethod("GET");
        if (conn.getResponseCode() == 200) {
            return conn.getInputStream();
        }
        conn.disconnect();
        return null;
    }

    /**
     * Stretches to exactly width x height with separate x and y factors, so aspect ratio is not
     * kept: 200x100 to 100x100 uses 0.5 and 1.0. The same instance comes back when the size
     * already matches, and the source is not recycled.
     */
    public static Bitmap resizeBitmap(Bitmap bitmap, int width, int height) {
        if (bitmap == null || bitmap.isRecycled()) {
            return null;
        }
        if (bitmap.getWidth() == width && bitmap.getHeight() == height) {
            return bitmap;
        }
        float scaleWidth;
        float scaleHeight;
        scaleWidth = ((float) width) / bitmap.getWidth();
        scaleHeight = ((float) height) / bitmap.getHeight();

        Matrix m = new Matrix();
        m.postScale(scaleWidth, scaleHeight);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), m, true);
    }

    //等比缩放
    public static Bitmap scaleBitmap(Bitmap bitmap, float scale) {
        if (bitmap == null || bitmap.isRecycled()) {
            return null;
        }
        Matrix m = new Matrix();
        m.postScale(scale, scale);
        Bitmap b = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), m, true);
        // createBitmap may return the source itself, so only a distinct result frees the source;
        // after a new bitmap comes back, the passed one must not be used.
        if (bitmap != b) {
            bitmap.recycle();
        }
        return b;
    }

    /**
     * Byte count grows with area, so both sides are divided by the square root of the byte ratio:
     * a 4000x3000 ARGB_8888 bitmap (48,000,000 bytes) with maxBytes 12,000,000 gives scale 2 and
     * 2000x1500. Sizes are rounded down, and the source is not recycled.
     */
    public static Bitmap scaleToMaxBytes(Bitmap bmp, int maxBytes) {
        if (bmp == null || bmp.getByteCount() <= maxBytes) {
            return bmp;
        }

        int width = bmp.getWidth(), heigh = bmp.getHeight();
        double scale = Math.sqrt((double) bmp.getByteCount() * 1.0D / (double) maxBytes);
        int newWidth = (int) (width / scale), newHeigh = (int) (heigh / scale);
        bmp = Bitmap.createScaledBitmap(bmp, newWidth, newHeigh, true);
        return bmp;
    }

    public static Bitmap loadBitmapFromUri(Uri uri) {
        try {
            Bitmap bmp;
            bmp = MediaStore.Images.Media.getBitmap(BaseApplication.getAppContext().getContentResolver(), uri);
            // Up to four MediaStore calls in all: the first plus up to three retries while the
            // result is null; any exception ends the attempts and returns null.
            for (int i = 0; bmp == null && i < 3;
                 ++i, bmp = MediaStore.Images.Media.getBitmap(BaseApplication.getAppContext().getContentResolver(), uri)) {
            }
            return bmp;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static void clearPool(Context context) {
        Glide.get(context).getBitmapPool().clearMemory();
    }

    /**
     * Draws the view at its current size into a pooled ARGB_4444 bitmap, so the view must already
     * be laid out; obtainBitmap gives null for a zero width or height. Any exception returns null.
     */
    public static Bitmap captureView(View view) {
        try {
            Context context = view.getContext();
            int width = view.getWidth();
            int height = view.getHeight();
            Bitmap bitmap = obtainBitmap(context, width, height, Bitmap.Config.ARGB_4444);
            Canvas canvas = new Canvas(bitmap);
            view.draw(canvas);
            return bitmap;
        } catch (Exception e) {

        }
        return null;
    }

    /**
     * Hands the bitmap to Glide's pool for reuse by obtainBitmap, so the caller must stop using
     * it; null or recycled bitmaps are ignored.
     */
    public static void recycleToPool(Context context, Bitmap bitmap) {
        if (bitmap == null) {
            return;
        }
        if (bitmap.isRecycled()) {
            return;
        }

        Glide.get(context).getBitmapPool().put(bitmap);
    }

    /**
     * Reuses a pooled bitmap of exactly this size and config when Glide has one, else allocates;
     * null for a non-positive size or a null config.
     */
    public static Bitmap obtainBitmap(Context context, int width, int height, Bitmap.Config config) {
        if (width <= 0 || height <= 0 || config == null) {
            return null;
        }
        BitmapPool pool = Glide.get(context).getBitmapPool();
        Bitmap result = pool.get(width, height, config);
        if (result == null) {
            result = Bitmap.createBitmap(width, height, config);
        }
        return result;
    }

    /**
     * Returns null for a null bitmap, a null cache path or any exception while writing; the cache
     * directory is created when missing.
     */
    public static File saveJpeg(Bitmap bm, String path) {
        if (bm == null) {
            return null;
        }
        FileOutputStream fos = null;
        BufferedOutputStream bos = null;
        ByteArrayOutputStream baos = null;
        String savePath = AppUtils.getPicCachePath();
        if (savePath == null) {
            return null;
        }
        File file = new File(savePath);
        if (!file.exists()) {
            file.mkdirs();
        }
        try {
            baos = new ByteArrayOutputStream();
            bm.compress(Bitmap.CompressFormat.JPEG, 100, baos);
            byte[] bitmapBytes = baos.toByteArray();

            // An empty path gets a millisecond-timestamp name; a given path is joined with no
            // separator, so it must start with "/" to land inside the directory, as "/a.jpg" does.
            if (TextUtils.isEmpty(path)) {
                path = savePath + "/" + System.currentTimeMillis() + ".jpg";
            } else {
                path = savePath + path;
            }
            // file held the directory until here; from now on it names the output file that is
            // returned.
            file = new File(path);
            if (!file.exists()) {
                file.createNewFile();
            }
            fos = new FileOutputStream(file);
            bos = new BufferedOutputStream(fos);
            bos.write(bitmapBytes);

        } catch (Exception e) {
            return null;
        } finally {
            // bos is closed before fos so its buffered bytes are flushed into fos while fos is
            // still open.
            if (baos != null) {
                try {
                    baos.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (bos != null) {
                try {
                    bos.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (fos != null) {
                try {
                    fos.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return file;
    }

    /**
     * readLength -1 means the whole file. Null for a null or missing path, a negative offset, a
     * non-positive length or a range past the end: a 10-byte file with offset 4 and -1 asks for 10
     * bytes, 14 > 10, so null.
     */
    public static byte[] readFileBytes(String filePath, int offset, int readLength) {
        if (filePath == null) {
            return null;
        }

        File f = new File(filePath);
        if (f.exists() == false) {
            return null;
        }

        if (readLength == -1) {
            readLength = (int) f.length();
        }

        if (offset < 0) {
            return null;
        }
        if (readLength <= 0) {
            return null;
        }

        if (offset + readLength > (int) f.length()) {
            return null;
        }
        byte[] fileBytes = null;
        // If opening the file throws, the result stays null; if seeking or reading throws, the
        // allocated array is returned as it is.
        try {
            RandomAccessFile randomAccessFile = new RandomAccessFile(filePath, "r");
            fileBytes = new byte[readLength];
            randomAccessFile.seek(offset);
            randomAccessFile.readFully(fileBytes);
            randomAccessFile.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return fileBytes;
    }

    /**
     * Rounds each side's ratio to the request and takes the smaller; 1 when neither side is too
     * big. 4000x3000 for 1000x1000 gives min(3, 4) = 3; 4000x500 for 1000x2000 gives min(0, 4) =
     * 0, which BitmapFactory treats as 1.
     */
    public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {

        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;

        if (height > reqHeight || width > reqWidth) {

            final int halfHeight = Math.round((float) height / (float) reqHeight);
            final int halfWidth = Math.round((float) width / (float) reqWidth);

            inSampleSize = Math.min(halfHeight, halfWidth);
        }
        return inSampleSize;
    }

    /**
     * The first pass only reads bounds, which calculateInSampleSize needs; clearing
     * inJustDecodeBounds lets the second pass decode pixels at that sample size.
     */
    public static Bitmap decodeSampledFile(String file, int resWidth, int resHeight) {
        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file, options);
        options.inSampleSize = calculateInSampleSize(options, resWidth, resHeight);
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(file, options);
    }

    /**
     * Saves to a new cache JPEG; null when saving fails. From Android N the Uri comes from
     * FileProvider, whose fixed authority must match a provider declared in the manifest that
     * covers the cache directory; earlier versions get a plain file Uri.
     */
    public static Uri getBitmapUri(Bitmap imageBean) {
        File file = saveToFile(imageBean);
        if (file == null) {
            return null;
        }
        Uri uri = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(BaseApplication.getAppContext(), "com.xiaomi.evrifen.fileProvider",
                    file);
        } else {
            uri = Uri.fromFile(file);
        }
        return uri;
    }
}
