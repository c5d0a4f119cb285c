/*
 * Static helpers that attach schedulers to an Observable and subscribe it. Most subscribe on io
 * and deliver on the Android main thread or on io. subscribeDirect, flatMapSubscribe and
 * zipSubscribeWith add no schedulers, and subscribeIoToMainObserver leaves out the io subscription
 * when the chain starts at a Subject.
 */
package app.rx;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.internal.fuseable.HasUpstreamObservableSource;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.Subject;

public class RxUtils {

    public static Disposable subscribeIoToMain(Observable observable) {
        // The no-argument subscribe drops items and sends errors to RxJavaPlugins' error handler.
        return observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe();
    }

    public static <T> void subscribeIoToIoObserver(Observable<T> observable, Observer<T> observer) {
        observable.subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).subscribe(observer);
    }

    /**
     * A chain on a subject is subscribed at once, so an item emitted right after this call is not
     * lost; its work then runs on its operators' schedulers (the view models' debounce). Other
     * sources are subscribed on io.
     */
    public static <T> void subscribeIoToMainObserver(Observable<T> observable, Observer<T> observer) {
        (onSubject(observable) ? observable : observable.subscribeOn(Schedulers.io())).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }

    private static boolean onSubject(ObservableSource<?> source) {
        while (source instanceof HasUpstreamObservableSource) source = ((HasUpstreamObservableSource<?>) source).source();
        return source instanceof Subject;
    }


    public static <T> Disposable subscribeIoWithConsumer(Observable<T> observable, Consumer<T> consumer) {
        return observable.subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).subscribe(consumer);
    }

    public static Disposable subscribeMainToMain(Observable observable) {
        // Also ignores items; both hops use the main thread.
        return observable.subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).subscribe();
    }

    public static <T> void subscribeDirect(Observable<T> observable, Observer<T> observer) {
        observable.subscribe(observer);
    }

    public static <T> Disposable subscribeIoToMainWithConsumer(Observable<T> observable, Consumer<T> consumer) {
        return observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(consumer);
    }

    /**
     * 先flatMap再订阅observer
     */
    public static Disposable flatMapSubscribe(Observable observable, Observer observer, Function mapper) {
        // subscribeWith returns the observer, so the cast needs an Observer that is also a
        // Disposable, or it throws ClassCastException; no schedulers are applied.
        return (Disposable) observable.flatMap(mapper).subscribeWith(observer);

    }

    public static Disposable zipSubscribeWith(Observable source1, Observable source2, BiFunction zipper, Observer observer) {
        // Same cast rule as flatMapSubscribe; the zipper pairs the n-th items of each source.
        return (Disposable) Observable.zip(source1, source2, zipper).subscribeWith(observer);
    }

    public static void zipSubscribe(Observable source1, Observable source2, BiFunction zipper, Observer observer) {
        Observable.zip(source1, source2, zipper)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /** Subscribes on io and delivers to observer on the main thread. */
    public static <T> void subscribe(Observable<T> observable, Observer<T> observer) {
        // For a Subject-rooted chain this skips the io subscription, as subscribeIoToMainObserver
        // decides.
        subscribeIoToMainObserver(observable, observer);
    }

    /** Subscribes and delivers on io; the consumer must not touch views. */
    public static <T> Disposable subscribeIoToIoObserver(Observable<T> observable, Consumer<? super T> consumer) {
        // Overload of the Observer version; a lambda resolves here because Observer has several
        // abstract methods.
        return observable.subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).subscribe(consumer);
    }
}
