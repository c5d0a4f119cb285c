/*
 * Wraps RxJava's Observer so subclasses implement lowercase hooks while the final uppercase
 * methods manage the subscription. onSubscribe keeps the Disposable and adds it to the optional
 * CompositeDisposable. onComplete or onError then remove it from that composite before calling the
 * hook, so finished streams do not linger in it.
 */
package app.rx;

import app.account.session.TokenManager;

import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public abstract class BaseObserver<T> implements Observer<T> {

    public abstract void onerror(Throwable e);

    public abstract void onnext(T t);

    public Disposable disposable;

    public CompositeDisposable rxDisposable;

    public CompositeDisposable getRxDisposable() {
        return this.rxDisposable;
    }

    public void oncomplete() {

    }

    ;

    public void onsubscribe(Disposable d) {
    }

    ;

    public BaseObserver() {
    }

    public BaseObserver(CompositeDisposable rxDisposable) {
        this.rxDisposable = rxDisposable;
    }

    @Override
    public final void onComplete() {
        if (rxDisposable != null && !rxDisposable.isDisposed()) {
            // CompositeDisposable.remove also disposes the removed item; the call is skipped once
            // the composite itself is disposed.
            rxDisposable.remove(disposable);
        }
        oncomplete();
    }

    @Override
    public final void onError(Throwable e) {
        if (rxDisposable != null && !rxDisposable.isDisposed()) {
            rxDisposable.remove(disposable);
        }
        onerror(e);
    }

    @Override
    public final void onNext(T value) {
        onnext(value);
    }

    @Override
    public final void onSubscribe(Disposable d) {
        disposable = d;
        if (this.rxDisposable != null) {
            this.rxDisposable.add(disposable);
        }
        onsubscribe(d);
    }

    public void tokenOutData() {
        // Ends the session through TokenManager; the response observers call this for a 401.
        TokenManager.getInstance().expireSession();
    }
}
