/*
 * Clears the in-memory image cache once the disk-clearing stream delivers its result, then fires
 * the callback. Both steps run only when a context was given; a null callback skips just the
 * notification. onerror does nothing, so an error that reaches it leads to neither step.
 */
package app.image.loader;

import app.rx.BaseObserver;

import android.content.Context;

import io.reactivex.disposables.CompositeDisposable;

/**
 * 收到结果后清理内存缓存并通知回调（磁盘缓存与 image_manager_disk_cache 目录已在 io 线程的 DiskCacheHelper.clearDiskCache 中删除）
 */
public final class CacheInitObserver extends BaseObserver<Boolean> {
    public final Context context;

    public final DiskCacheHelper.CacheCallback callback;

    public CacheInitObserver(CompositeDisposable compositeDisposable, Context context, DiskCacheHelper.CacheCallback callback) {
        super(compositeDisposable);

        this.context = context;
        this.callback = callback;
    }

    @Override
    public void onerror(Throwable e) {
    }

    @Override
    public void onnext(Boolean result) {
        if (context != null) {
            DiskCacheHelper.clearMemoryCache(context);

            if (callback != null) {
                callback.onCleared();
            }
        }
    }
}
