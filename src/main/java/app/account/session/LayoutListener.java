/*
 * Forwards each global layout callback to its KeyboardHeightWatcher, which then re-checks the
 * visible frame.
 */
package app.account.session;

import android.view.ViewTreeObserver;

/**
 * 监听器。
 */
public class LayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final KeyboardHeightWatcher holder;

    public LayoutListener(KeyboardHeightWatcher holder) {
        this.holder = holder;
    }

    @Override
    public void onGlobalLayout() {
        KeyboardHeightWatcher.refreshLayout(holder);
    }
}
