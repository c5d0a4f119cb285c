package app.image.loader;

import android.content.Context;

import com.bumptech.glide.Glide;

import java.io.File;
import java.util.Locale;

import app.rx.RxUtils;
import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

/**
 * The picture cache of the app: its size on disk and clearing it.
 */
public final class DiskCacheHelper {

    private DiskCacheHelper() {
    }

    public interface CacheCallback {
        /**
         * Called on the main thread once the cache has been cleared.
         */
        void onCleared();
    }

    /**
     * Size of the internal and external cache folders, e.g. "12.3MB".
     */
    public static String getCacheSize(Context context) {
        long size = folderSize(context.getCacheDir());
        File external = context.getExternalCacheDir();
        if (external != null) {
            size += folderSize(external);
        }
        return formatSize(size);
    }

    /**
     * Clears the disk cache on an io thread, then the memory cache on the main thread, then tells
     * the callback. The subscription is kept in the given disposables.
     */
    public static void clearCache(Context context, CompositeDisposable disposables, CacheCallback callback) {
        RxUtils.subscribeIoToMainObserver(Observable.create(new DiskCacheSubscriber(context)),
                new CacheInitObserver(disposables, context, callback));
    }

    /**
     * Must not run on the main thread.
     */
    public static void clearDiskCache(Context context) {
        Glide.get(context).clearDiskCache();
        deleteDir(context.getCacheDir().getAbsolutePath(), false);

        // 删除缓存目录
        deleteDir(context.getExternalCacheDir() + "/image_manager_disk_cache", true);
    }

    /**
     * Must run on the main thread.
     */
    public static void clearMemoryCache(Context context) {
        Glide.get(context).clearMemory();
    }

    /**
     * Deletes everything inside the folder, and the folder itself when deleteThisPath is set. A
     * path that does not exist is ignored.
     */
    public static void deleteDir(String path, boolean deleteThisPath) {
        if (path == null) {
            return;
        }
        deleteFile(new File(path), deleteThisPath);
    }

    private static void deleteFile(File file, boolean deleteThis) {
        if (!file.exists()) {
            return;
        }
        if (file.isDirectory()) {
            File[] children = file.listFiles();
            if (children != null) {
                for (File child : children) {
                    deleteFile(child, true);
                }
            }
        }
        if (deleteThis) {
            file.delete();
        }
    }

    private static long folderSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (!file.isDirectory()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += folderSize(child);
            }
        }
        return size;
    }

    static String formatSize(long size) {
        double kb = size / 1024d;
        if (kb < 1) {
            return "0K";
        }
        double mb = kb / 1024d;
        if (mb < 1) {
            return String.format(Locale.US, "%.1fK", kb);
        }
        double gb = mb / 1024d;
        if (gb < 1) {
            return String.format(Locale.US, "%.1fMB", mb);
        }
        return String.format(Locale.US, "%.1fGB", gb);
    }
}
