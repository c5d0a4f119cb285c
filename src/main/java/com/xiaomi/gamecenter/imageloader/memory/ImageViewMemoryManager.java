/*
 * Holds a process-wide registry of ImageLoaderView instances grouped by the hashCode string of
 * their Activity context. The activity lifecycle callback uses it to clear or restore every image
 * of one activity at once, and to drop the group when that activity is destroyed. Views are held
 * through weak references, so the registry does not keep them alive, and views that have been
 * collected are skipped. The map is a ConcurrentHashMap and each group is a synchronized Vector.
 */
package com.xiaomi.gamecenter.imageloader.memory;

import android.app.Activity;
import android.text.TextUtils;

import com.xiaomi.gamecenter.imageloader.view.ImageLoaderView;

import java.lang.ref.WeakReference;
import java.util.Vector;
import java.util.concurrent.ConcurrentHashMap;

public class ImageViewMemoryManager {
    private static volatile ImageViewMemoryManager sInstance;
    private ConcurrentHashMap<String, Vector<WeakReference<ImageLoaderView>>> mImageViewMap = new ConcurrentHashMap<>();

    private ImageViewMemoryManager() {

    }

    /**
     * Double-checked locking; the volatile field makes the fully built instance visible to other
     * threads.
     */
    public static ImageViewMemoryManager getInstance() {
        if (sInstance == null) {
            synchronized (ImageViewMemoryManager.class) {
                if (sInstance == null) {
                    sInstance = new ImageViewMemoryManager();
                }
            }
        }
        return sInstance;
    }

    public void clear(String hashId) {

        if (mImageViewMap == null || mImageViewMap.size() == 0) {
            return;
        }
        mImageViewMap.remove(hashId);

    }

    public void add(ImageLoaderView imageViews) {
        // Views whose context is not an Activity, such as the application context, are never
        // tracked.
        if (imageViews == null || !(imageViews.getContext() instanceof Activity)) {
            return;
        }
        String hashId = "" + imageViews.getContext().hashCode();
        if (TextUtils.isEmpty(hashId)) {
            return;
        }
        Vector<WeakReference<ImageLoaderView>> list = mImageViewMap.get(hashId);
        if (list == null) {
            list = new Vector<>();
            mImageViewMap.put(hashId, list);
        }
        // References build up until clear removes the whole group; collected ones are skipped but
        // never pruned.
        list.add(new WeakReference<>(imageViews));

    }

    public void setEmptyImageView(String hashId) {
        if (TextUtils.isEmpty(hashId)) {
            return;
        }
        Vector<WeakReference<ImageLoaderView>> list = mImageViewMap.get(hashId);
        if (list == null || list.size() == 0) {
            return;
        }

        for (WeakReference<ImageLoaderView> o : list) {
            ImageLoaderView view = o.get();
            if (view == null) {
                continue;
            }
            // Emptied views keep their registry entries, so resumeImageView can reload them later.
            view.clearImage();
        }

    }

    public void resumeImageView(String hashId) {
        if (TextUtils.isEmpty(hashId)) {
            return;
        }
        Vector<WeakReference<ImageLoaderView>> list = mImageViewMap.get(hashId);
        if (list == null || list.size() == 0) {
            return;
        }

        for (WeakReference<ImageLoaderView> o : list) {
            ImageLoaderView view = o.get();
            if (view == null) {
                continue;
            }
            view.resumeImage();
        }

    }
}
