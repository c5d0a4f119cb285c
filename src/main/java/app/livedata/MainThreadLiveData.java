/*
 * setValue can be called from any thread: on the main looper it sets the value directly, and on
 * any other thread it uses postValue, so observers are notified on the main thread, later rather
 * than at once.
 */
package app.livedata;

import android.os.Looper;

import androidx.lifecycle.MutableLiveData;

/**
 * Mutable版的LiveData，使用setvalue 可以确保在主线程中post通知
 */
public class MainThreadLiveData<T> extends MutableLiveData<T> {

    @Override
    public void setValue(T value) {
        if (Looper.getMainLooper() == Looper.myLooper()) {
            super.setValue(value);
        } else {
            super.postValue(value);
        }
    }
}
