/*
 * Observer that BaseFragment2 attaches to its ViewModel's LiveData. It drops null events and
 * events whose action is null or empty, then hands the rest to the fragment's handleEvent.
 */
package app.event;

import android.text.TextUtils;

import androidx.lifecycle.Observer;

/**
 * 把ViewModel发出的事件转交给fragment处理
 */
public class FragmentEventObserver implements Observer<UiEvent> {
    public final BaseFragment2 fragment;

    public FragmentEventObserver(BaseFragment2 activity) {
        this.fragment = activity;
    }

    @Override
    public void onChanged(UiEvent event) {
        if (event == null
                || TextUtils.isEmpty(event.getAction())) {
            return;
        }
        fragment.handleEvent(event);
    }
}
