/*
 * Forwards each UiEvent delivered by a LiveData to the BaseActivity's dispatchEvent. Null events
 * and events whose action is null or empty are dropped, so the activity only ever sees named
 * actions.
 */
package app.event;

import android.text.TextUtils;

import androidx.lifecycle.Observer;

import com.xiaomi.evrifen.base.mvvm.BaseActivity;

/**
 * 把ViewModel发出的事件转交给activity处理
 */
public class ActivityEventObserver implements Observer<UiEvent> {
    public final BaseActivity activity;

    public ActivityEventObserver(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(UiEvent event) {
        if (event == null
                || TextUtils.isEmpty(event.getAction())) {
            return;
        }
        activity.dispatchEvent(event);
    }
}
