/*
 * Makes the Observer callbacks final, manages an optional CompositeDisposable, and forwards each
 * event to a lower-case hook. onSubscribe stores the subscription and adds it to the composite.
 * onError and onComplete remove it again before calling onerror or oncomplete, and onNext passes
 * straight to onnext. Subclasses must implement onerror and onnext.
 */
package com.xiaomi.evrifen.base.rxjava;

import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public abstract class SimpleObserver<T> implements Observer<T> {

    private CompositeDisposable rxDisposable;
    private Disposable disposable;

    /**
     * Without a composite, the subscription is stored but never tracked.
     */
    public SimpleObserver() {
    }

    public SimpleObserver(CompositeDisposable rxDisposable) {
        this.rxDisposable = rxDisposable;
    }

    /**
     * 添加Disposable到rxDisposable
     */
    @Override
    public final void onSubscribe(Disposable d) {
        this.disposable = d;
        // When the composite is already disposed, add() disposes the subscription at once.
        if (this.rxDisposable != null) {
            this.rxDisposable.add(disposable);
        }
        // The hook runs only after the subscription has been registered with the composite.
        this.onsubscribe(d);
    }

    public void onsubscribe(Disposable d) {
    }

    /**
     * 从rxDisposable中删除disposable，统一处理异常
     */
    @Override
    public final void onError(Throwable e) {
        // remove() also disposes the stored subscription. The check skips a composite that is
        // already disposed.
        if (rxDisposable != null && !rxDisposable.isDisposed()) {
            this.rxDisposable.remove(disposable);
        }
        this.onerror(e);
    }

    /* 从rxDisposable中删除disposable */
    @Override
    public final void onComplete() {
        if (rxDisposable != null && !rxDisposable.isDisposed()) {
            this.rxDisposable.remove(disposable);
        }
        this.oncomplete();
    }

    public void oncomplete() {
    }

    /* onNext 转给 onnext，开放给外部处理业务 */
    @Override
    public final void onNext(T t) {
        this.onnext(t);
    }

    /*获取rxDisposable*/
    public CompositeDisposable getRxDisposable() {
        return rxDisposable;
    }

    /* 开放给外部处理发生异常后的业务 */
    public abstract void onerror(Throwable e);

    /*开放给外部用于next的处理*/
    public abstract void onnext(T t);

}
