/*
 * MutableLiveData whose setValue may be called from any thread: on the main thread it sets at
 * once, otherwise it posts.
 */
package com.xiaomi.evrifen.base.livedata;

import android.os.Looper;

import androidx.lifecycle.MutableLiveData;

/**
 * @Description 在非主线程调用setValue时改用postValue
 */
public class SimpleLiveData<T> extends MutableLiveData<T> {

    @Override
    public void setValue(T value) {
        // Posted values arrive later on the main thread, so getValue may still return the old
        // value right after an off-thread set.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            super.setValue(value);
        } else {
            super.postValue(value);
        }
    }
}
