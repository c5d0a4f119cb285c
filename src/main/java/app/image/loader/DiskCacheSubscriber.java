/*
 * Clears the disk cache on whatever thread subscribes, then emits a single true and completes. If
 * the clear throws, RxJava routes the exception to onError and no true is emitted.
 */
package app.image.loader;

import android.content.Context;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * 在订阅线程中清理磁盘缓存，完成后发出 true
 */
public final class DiskCacheSubscriber implements ObservableOnSubscribe<Boolean> {
    public final Context context;

    public DiskCacheSubscriber(Context context) {
        this.context = context;
    }

    @Override
    public void subscribe(ObservableEmitter<Boolean> e) {
        DiskCacheHelper.clearDiskCache(context);
        e.onNext(true);
        e.onComplete();
    }
}
