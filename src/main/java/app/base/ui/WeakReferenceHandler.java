/*
 * Handler that holds its target only through a weak reference and passes messages to
 * disposeMessage only while the target has not been collected. Messages arriving after collection
 * are dropped without any callback.
 */
package app.base.ui;

import android.os.Handler;
import android.os.Message;

import androidx.annotation.NonNull;

import java.lang.ref.WeakReference;

public abstract class WeakReferenceHandler<T> extends Handler {
    public WeakReference<T> weakReference;

    public WeakReferenceHandler(@NonNull T target) {
        weakReference = new WeakReference<>(target);
    }

    public WeakReferenceHandler(@NonNull T target, Callback callback) {
        super(callback);
        weakReference = new WeakReference<>(target);
    }

    /**
     * Runs on the handler's looper thread; subclasses fetch the target through
     * weakReference.get().
     */
    public abstract void disposeMessage(Message msg);

    @Override
    public void handleMessage(Message msg) {
        // Also guards against weakReference having been set to null from outside.
        if (weakReference != null && weakReference.get() != null) {
            disposeMessage(msg);
        }
    }
}
