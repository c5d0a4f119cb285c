/*
 * Base for Android handlers tied to an owner object that is held only through a weak reference, so
 * queued messages do not keep that owner reachable. Messages that arrive after the owner has been
 * collected are dropped. Otherwise the subclass handles them in disposeMessage.
 */
package com.xiaomi.evrifen.base;

import android.os.Handler;
import android.os.Message;

import androidx.annotation.NonNull;

import java.lang.ref.WeakReference;

public abstract class BaseHandler<T> extends Handler {

    protected WeakReference<T> weakReference;

    public BaseHandler(@NonNull T t) {
        this.weakReference = new WeakReference<>(t);
    }

    public BaseHandler(@NonNull T t,Callback callback) {
        super(callback);
        this.weakReference = new WeakReference<>(t);
    }

    @Override
    public void handleMessage(Message msg) {
        if (weakReference != null && weakReference.get() != null) {
            disposeMessage(msg);
        }
    }

    public abstract void disposeMessage(Message msg);
}
