/*
 * Static helpers that subscribe RxJava 2 Observables with fixed scheduler choices. Work runs on
 * the io pool and results are delivered either on the Android main thread or on the io pool, or no
 * scheduler is changed at all. Overloads that take a Consumer, or no callback, return the
 * Disposable. Those that take an Observer return nothing, or cast the result of subscribeWith.
 */
package com.xiaomi.evrifen.base.rxjava;

import com.xiaomi.evrifen.bean.CartoonInfo;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

public class RxUtil {

    public static <T> void runIoOnUI(Observable<T> io, Observer<T> observer){
        io.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public static <T> void runIoOnIo(Observable<T> io, Observer<T> observer){
        io.subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(observer);
    }

    /**
     * Subscribes with no callbacks, so an error from the source goes to the global RxJava error
     * handler.
     */
    public static  Disposable runIo(Observable io) {
        return io.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe();
    }

    public static <T> Disposable runIoOnUI(Observable<T> io, Consumer<T> consumer) {
        return io.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer);
    }

    public static <T> Disposable runIoOnIo(Observable<T> io, Consumer<T> consumer) {
        return io.subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(consumer);
    }

    /**
     * No schedulers are set, so the source runs on the thread that calls this.
     */
    public static <T> void run(Observable<T> io, Observer<T> observer){
        io.subscribeWith(observer);
    }

    public static Disposable executeWithFunctionSync(Observable io, Observer observer, Function func) {
        // The cast needs an observer that is also a Disposable, such as a DisposableObserver;
        // otherwise it throws ClassCastException.
        return (Disposable) io.flatMap(func)
                .subscribeWith(observer);
    }

    public static Disposable executeWithFunctionSync(Observable io1, Observable io2, BiFunction func, Observer observer) {
        // zip passes the nth item of each source to func and ends when either source ends.
        // Everything runs on the calling thread.
        return (Disposable) Observable.zip(io1, io2, func)
                .subscribeWith(observer);
    }

    /**
     * Pairs items the same way, but subscribes on the io pool and delivers the zipped results on
     * the main thread.
     */
    public static Disposable executeWithFunctionAsync(Observable io1, Observable io2, BiFunction func, Observer observer) {
        return (Disposable) Observable.zip(io1, io2, func)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(observer);
    }

    public static void runIoOnUI(Observable<CartoonInfo> cartoonInfoObservable, HttpObserver2<CartoonInfo> cartoonInfoHttpObserver2) {
    }
}
